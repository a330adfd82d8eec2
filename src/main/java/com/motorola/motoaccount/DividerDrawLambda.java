package com.motorola.motoaccount;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

/** Draw block of a divider: kind 0 a horizontal line, kind 1 a vertical one, thickness in dp. */
public final class DividerDrawLambda implements UnaryFunction {
    public final float thickness;
    public final int kind;
    public final long color;

    public DividerDrawLambda(float thickness, int kind, long color) {
        this.thickness = thickness;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        DividerDraw.drawDivider((DrawScope) scope, thickness, kind == 1, color);
        return Unit.INSTANCE;
    }
}
