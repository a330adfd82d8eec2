package com.motorola.motoaccount;

/** Phase of a marker drag. */
public enum DragState {
    START,
    DRAG,
    END
}
