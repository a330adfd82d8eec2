package com.motorola.motoaccount;

/** A draw scope over a DrawContextImpl; layers record into one and draw in software through one. */
public final class CanvasDrawScope implements LayerDrawScope {
    public final DrawContextImpl drawContext = new DrawContextImpl();

    @Override
    public DrawContextImpl getDrawContext() {
        return drawContext;
    }
}
