package com.motorola.motoaccount;

/** A draw scope a RenderLayer can be drawn into. */
public interface LayerDrawScope {
    DrawContextImpl getDrawContext();
}
