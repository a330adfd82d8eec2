// A request for an on-device font: weight and variation settings.
package com.motorola.motoaccount;

import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequest {
    public final FontWeight fontWeight;
    public final VariationSettings variationSettings;

    public TypefaceRequest(FontWeight fontWeight, VariationSettings variationSettings) {
        this.fontWeight = fontWeight;
        this.variationSettings = variationSettings;
    }
}
