package com.motorola.motoaccount;

/** Compose's MeasureResult under the name EmptyMeasurePolicy implements. */
public interface LayoutResult extends androidx.compose.ui.layout.MeasureResult {
}
