/*
 * Reads, compares and writes one view property through zm3. Mode 0 handles a CharSequence, and any
 * other mode handles a Boolean. The constructor stores its four configuration arguments into the
 * inherited aq1 fields, and the mode only selects the branch in each of the three methods.
 */
package com.motorola.motoaccount;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends aq1 {
    public final int mode;

    public ViewPropertyAccessor(int i, Class cls, int i2, int i3, int i4) {
        super(0);
        this.mode = i4;
        this.t = i;
        this.w = cls;
        this.v = i2;
        this.u = i3;
    }

    @Override
    public final Object readValue(View view) {
        switch (this.mode) {
            case 0:
                return zm3.a(view);
            default:
                return zm3.b(view);
        }
    }

    @Override
    public final boolean hasChanged(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // TextUtils.equals counts two nulls as equal, so null to null is not a change.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool = (Boolean) obj;
                boolean z = false;
                // Null counts as false, so null against FALSE is unchanged, while null against
                // TRUE is a change.
                boolean z2 = bool != null && bool.booleanValue();
                Boolean bool2 = (Boolean) obj2;
                if (bool2 != null && bool2.booleanValue()) {
                    z = true;
                }
                return !(z2 == z);
        }
    }

    @Override
    public final void writeValue(View view, Object obj) {
        switch (this.mode) {
            case 0:
                zm3.e(view, (CharSequence) obj);
                return;
            default:
                zm3.d(view, (Boolean) obj);
                return;
        }
    }
}
