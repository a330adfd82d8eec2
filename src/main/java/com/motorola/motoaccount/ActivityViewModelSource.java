/*
 * Supplies one of three view-model lookups from a ComponentActivity, chosen by kind each time
 * invoke runs, so one class can act as the factory, store or creation-extras producer.
 */
package com.motorola.motoaccount;

import androidx.activity.ComponentActivity;

public class ActivityViewModelSource extends ScopedFunction implements ActionCallback {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelSource(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 return the factory and kinds 1 and 4 the store. Kind 2 and every other
        // value, negatives included, fall to the creation extras.
        switch(this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
