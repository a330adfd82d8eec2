package com.motorola.motoaccount;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body run after a locked boot (and, through FeatureHandleWorker, after this app is
 * updated): tells the feature provider's observers that the feature list may have changed.
 */
public final class FeatureHandleBlock extends StepBlock {
    public final Context context;

    public FeatureHandleBlock(Context context, Continuation continuation) {
        super(continuation);
        this.context = context;
    }

    public static void notifyFeatures(Context context) {
        Log.d("MotoSecure>>", "FeatureHandle - notify " + SecurityHubUtils.FEATURES_URI);
        context.getContentResolver().notifyChange(Uri.parse(SecurityHubUtils.FEATURES_URI), null);
    }

    @Override
    protected StepBlock copy(Continuation continuation) {
        return new FeatureHandleBlock(this.context, continuation);
    }

    @Override
    protected void step() {
        notifyFeatures(this.context);
    }
}
