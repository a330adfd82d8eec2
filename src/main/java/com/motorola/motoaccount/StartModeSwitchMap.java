package com.motorola.motoaccount;

/**
 * Maps a StartMode ordinal to a case number; entries left at 0 fall to the default branch.
 */
public abstract class StartModeSwitchMap {
    public static final int[] $SwitchMap$com$motorola$motoaccount$StartMode;

    static {
        int[] ordinals = new int[StartMode.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError if it is missing at runtime.
            StartMode immediately = StartMode.Immediately;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$motorola$motoaccount$StartMode = ordinals;
    }
}
