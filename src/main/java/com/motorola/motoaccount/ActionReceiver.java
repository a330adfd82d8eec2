package com.motorola.motoaccount;

/** What an ActionHandler applies its action to; it declares nothing. */
public interface ActionReceiver {
}
