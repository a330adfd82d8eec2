package com.motorola.motoaccount;

import java.util.ArrayList;

/** What MotoSecureUtils.ProvideCompositionLocals remembers: the shown key, one item per key still on screen, and its recompose scope. */
public final class ScreenTransitionState {
    public Object currentKey;
    public ArrayList items;
    public androidx.compose.runtime.RecomposeScope scope;
}
