/*
 * LiveData observer that copies a value into a Compose MutableState, with mode selecting the
 * source. Modes 0 to 2 do not use the Boolean they receive. Instead they read stateL from the
 * FeatureIntentHelper source and write false when it holds null. Modes 0 and 1 also log that
 * value, under different tags. Every other mode takes a pq0 from the notification, writes its b
 * field, and logs it with the PinRequest source's feature key.
 */
package com.motorola.motoaccount;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

public final class StateObserver implements Observer {
    public final int mode;
    public final MutableState output;
    /**
     * Cast to FeatureIntentHelper in modes 0 to 2 and to PinRequest in the other modes, so the
     * source type must match the mode.
     */
    public final Object source;

    public StateObserver(MutableState state, Object obj, int i) {
        this.mode = i;
        this.output = state;
        this.source = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                Boolean bool = (Boolean) ((FeatureIntentHelper) this.source).stateL.getValue();
                this.output.setValue(Boolean.valueOf(bool != null ? bool.booleanValue() : false));
                Boolean bool2 = (Boolean) ((FeatureIntentHelper) this.source).stateL.getValue();
                // Reads stateL again for the log rather than reusing the value written above.
                Log.d("EssentialProtect", "Received isPinLockEnabled " + (bool2 != null ? bool2.booleanValue() : false));
                return;
            case 1:
                ((Boolean) obj).booleanValue();
                Boolean bool3 = (Boolean) ((FeatureIntentHelper) this.source).stateL.getValue();
                this.output.setValue(Boolean.valueOf(bool3 != null ? bool3.booleanValue() : false));
                Boolean bool4 = (Boolean) ((FeatureIntentHelper) this.source).stateL.getValue();
                Log.d("FeaturesGridItem", "Received isPinLockEnabled " + (bool4 != null ? bool4.booleanValue() : false));
                return;
            case 2:
                ((Boolean) obj).booleanValue();
                Boolean bool5 = (Boolean) ((FeatureIntentHelper) this.source).stateL.getValue();
                this.output.setValue(Boolean.valueOf(bool5 != null ? bool5.booleanValue() : false));
                return;
            default:
                pq0 state = (pq0) obj;
                // hx2.z is applied to the state with the label "state" before its b field is read.
                hx2.z(state, "state");
                this.output.setValue(state.b);
                Log.d("FeaturesGridItem", "Received state with " + state.b + " for feature " + ((PinRequest) this.source).feature.key);
                return;
        }
    }
}
