package com.motorola.motoaccount;

/** Listener for the map's indoor state (focused building, activated level). */
public interface IndoorListener {
}
