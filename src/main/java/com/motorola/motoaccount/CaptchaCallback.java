// Result of a LoadCaptchaTask; kind 7 shows it in the find-password captcha dialog and keeps its id for the next code request.
package com.motorola.motoaccount;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.lsf.lenovoid.ui.FindPasswordFirstStepActivity;

public final class CaptchaCallback {
    public final Object host;
    public final ImageView imageView;
    public final TextView hintView;
    public final Object activity;
    public final int kind;

    public CaptchaCallback(Object host, ImageView imageView, TextView hintView, Object activity, int kind) {
        this.host = host;
        this.imageView = imageView;
        this.hintView = hintView;
        this.activity = activity;
        this.kind = kind;
    }

    public void onCaptchaLoaded(Bitmap image, String captchaId) {
        switch (kind) {
            default:
                FindPasswordFirstStepActivity a = (FindPasswordFirstStepActivity) host;
                a.captchaTask = null;
                if (image == null) {
                    hintView.setText(ResponseParser.getResId(a, "string", "motoid_lsf_error_net_exception"));
                    return;
                }
                a.otpChannel = captchaId;
                imageView.setImageBitmap(image);
        }
    }

    /** The Handler that a HandlerExecutor of kind 1 posts to. */
    public android.os.Handler handler;

    /** Kind 18: per-component spline decay over vectors; first is the float decay spec, second the value vector, third the velocity vector. */
    public Object first;
    public Object second;
    public Object third;

    public CaptchaCallback(int kind, Object decaySpec) {
        this.host = null;
        this.imageView = null;
        this.hintView = null;
        this.activity = null;
        this.kind = kind;
        this.first = decaySpec;
    }

    private FlingCalculator flingCalculator() {
        return (FlingCalculator) ((MultiAdapter) this.first).value;
    }

    /** Where a decay starting at start with velocity comes to rest, per component. */
    public androidx.compose.animation.core.AnimationVector targetValue(androidx.compose.animation.core.AnimationVector start,
            androidx.compose.animation.core.AnimationVector velocity) {
        androidx.compose.animation.core.AnimationVector target = start.newVector$animation_core();
        int size = target.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            float v = velocity.get$animation_core(i);
            target.set$animation_core(i, start.get$animation_core(i) + flingCalculator().flingDistance(v) * Math.signum(v));
        }
        return target;
    }

    /** The velocity at playTimeNanos of a decay from start with velocity, per component (kept in third). */
    public androidx.compose.animation.core.AnimationVector velocityAt(long playTimeNanos, androidx.compose.animation.core.AnimationVector start,
            androidx.compose.animation.core.AnimationVector velocity) {
        if (this.third == null) {
            this.third = start.newVector$animation_core();
        }
        androidx.compose.animation.core.AnimationVector out = (androidx.compose.animation.core.AnimationVector) this.third;
        int size = out.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            out.set$animation_core(i, flingCalculator().flingInfo(velocity.get$animation_core(i)).velocity(playTimeNanos / 1000000));
        }
        return out;
    }

    /** Check-in manager: first the counter prefs, second the app prefs, third the service, fourth the entries collected. */
    public Object fourth;

    public CaptchaCallback(com.motorola.securityhub.checkin.CheckinSchedulerService service) {
        this.host = null;
        this.imageView = null;
        this.hintView = null;
        this.activity = null;
        this.kind = 19;
        this.first = new MotoSecureHelper(service.getApplicationContext(), (byte) 0);
        this.second = ValueTag.getDeviceProtectedPrefs(service);
        this.third = service;
        this.fourth = EntryList.checkinEntries();
    }

    /** Clears a collected entry's preference, counter or flag, once it has been read for the check-in. */
    public void resetEntry(String prefName) {
        ((MotoSecureHelper) this.first).getPrefsEditor().remove(prefName).apply();
    }

    /** View-model holder: first the store, second the factory, third the default creation extras. */
    public CaptchaCallback(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras) {
        this.host = null;
        this.imageView = null;
        this.hintView = null;
        this.activity = null;
        this.kind = 20;
        this.first = store;
        this.second = factory;
        this.third = defaultCreationExtras;
    }

    /** The view model kept in the store under key, created by the factory when missing. */
    public androidx.lifecycle.ViewModel obtainViewModel(kotlin.reflect.KClass type, String key) {
        return new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStore) this.first,
                (androidx.lifecycle.ViewModelProvider.Factory) this.second,
                (androidx.lifecycle.viewmodel.CreationExtras) this.third).get(key, kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
    }

    /** Kind 17: a vector spec over one float spec per component; first is the MultiAdapter (kind 18 or 19) giving them. */
    private androidx.compose.animation.core.FloatAnimationSpec componentSpec(int index) {
        return ((MultiAdapter) this.first).getSpec(index);
    }

    /** The longest of the components' durations. */
    public long durationNanos(androidx.compose.animation.core.AnimationVector initialValue,
            androidx.compose.animation.core.AnimationVector targetValue, androidx.compose.animation.core.AnimationVector initialVelocity) {
        long duration = 0L;
        int size = initialValue.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, componentSpec(i).getDurationNanos(initialValue.get$animation_core(i),
                    targetValue.get$animation_core(i), initialVelocity.get$animation_core(i)));
        }
        return duration;
    }

    public androidx.compose.animation.core.AnimationVector valueAt(long playTimeNanos, androidx.compose.animation.core.AnimationVector initialValue,
            androidx.compose.animation.core.AnimationVector targetValue, androidx.compose.animation.core.AnimationVector initialVelocity) {
        androidx.compose.animation.core.AnimationVector out = initialValue.newVector$animation_core();
        int size = out.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            out.set$animation_core(i, componentSpec(i).getValueFromNanos(playTimeNanos, initialValue.get$animation_core(i),
                    targetValue.get$animation_core(i), initialVelocity.get$animation_core(i)));
        }
        return out;
    }

    public androidx.compose.animation.core.AnimationVector velocityAt(long playTimeNanos, androidx.compose.animation.core.AnimationVector initialValue,
            androidx.compose.animation.core.AnimationVector targetValue, androidx.compose.animation.core.AnimationVector initialVelocity) {
        androidx.compose.animation.core.AnimationVector out = initialVelocity.newVector$animation_core();
        int size = out.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            out.set$animation_core(i, componentSpec(i).getVelocityFromNanos(playTimeNanos, initialValue.get$animation_core(i),
                    targetValue.get$animation_core(i), initialVelocity.get$animation_core(i)));
        }
        return out;
    }

    public androidx.compose.animation.core.AnimationVector endVelocity(androidx.compose.animation.core.AnimationVector initialValue,
            androidx.compose.animation.core.AnimationVector targetValue, androidx.compose.animation.core.AnimationVector initialVelocity) {
        androidx.compose.animation.core.AnimationVector out = initialVelocity.newVector$animation_core();
        int size = out.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            out.set$animation_core(i, componentSpec(i).getEndVelocity(initialValue.get$animation_core(i),
                    targetValue.get$animation_core(i), initialVelocity.get$animation_core(i)));
        }
        return out;
    }
}
