/*
 * Stores the arguments for one SecurityHubUtils3.screen call and replays that call whenever it is
 * invoked with a Composer, so the screen is drawn again with the same activity, title, value and
 * flags.
 */
package com.motorola.motoaccount;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

public final class ActivityContent implements TwoArgContent {
    public final ComponentActivity activity;
    public final String title;
    public final int value;
    public final int changed;
    public final int defaults;

    public ActivityContent(ComponentActivity componentActivity, String str, int i, int i2, int i3) {
        this.activity = componentActivity;
        this.title = str;
        this.value = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is set on the stored changed mask before ConfigReader.updateChangedFlags rewrites
        // it; e.g. a stored 6 goes in as 7.
        int iA = ConfigReader.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) obj;
        SecurityHubUtils3.screen(this.activity, this.title, this.value, composer, iA, this.defaults);
        return UnitResult.INSTANCE;
    }
}
