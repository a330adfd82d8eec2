// Mapping lambdas chosen by kind; kind 16 renders a font variation setting as "'axis' value" for a density.
package com.motorola.motoaccount;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1<Object, Object> {
    private final int kind;
    /**
     * For kind 16, this is the Density used to convert a setting's value.
     */
    private final Object captured;

    public MappingFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object item) {
        // kind picks which mapping runs, and only 16 is handled.
        switch (kind) {
            case 16: {
                FontVariation.Setting setting = (FontVariation.Setting) item;
                // Example: an axis "wght" whose value converts to 700.0 gives "'wght' 700.0". The
                // float goes through string concatenation, so it keeps its ".0".
                return "'" + setting.getAxisName() + "' " + setting.toVariationValue((Density) captured);
            }
            default:
                // Any other kind fails here instead of returning an unmapped item.
                throw new IllegalStateException("unknown mapping kind " + kind);
        }
    }
}
