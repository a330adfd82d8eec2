package com.motorola.motoaccount;

import androidx.compose.ui.graphics.AndroidCanvas;

/** Holds the Compose canvas whose platform canvas is swapped while a layer records. */
public final class CanvasHolder {
    public final Object payload = new AndroidCanvas();
}
