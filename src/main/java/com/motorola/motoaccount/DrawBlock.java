package com.motorola.motoaccount;

/** The content of a RenderLayer, drawn into a scope's canvas. */
public interface DrawBlock {
    void invoke(CanvasDrawScope scope);
}
