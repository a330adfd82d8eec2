package com.motorola.motoaccount;

import java.util.LinkedHashSet;

/** The child layers a RenderLayer drew in one pass. */
public final class LayerSet extends LinkedHashSet<RenderLayer> {
}
