package com.motorola.motoaccount;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The main screen's feature states, each a LiveData created on first use, filled from the
 * settings by load(). The main view model (FeatureIntentHelper) keeps the same LiveData objects.
 */
public final class FeaturesRepository {
    public final Context context;
    /** The on/off state of every feature (FeatureEnabledState). */
    public final Lazy stateE = newState();
    /** Permission manager card state (not filled by load()). */
    public final Lazy stateF = newState();
    /** Privacy controls card state (not filled by load()). */
    public final Lazy stateG = newState();
    /** Security (Safety Center) card state (not filled by load()). */
    public final Lazy stateH = newState();
    /** Network protection on. */
    public final Lazy stateI = newState();
    /** Secure vault (folder) profile present. */
    public final Lazy stateJ = newState();
    /** PIN pad scramble on. */
    public final Lazy stateK = newState();
    /** Lock screen (PIN lock) security on. */
    public final Lazy stateL = newState();
    /** Privacy dashboard card state (not filled by load()). */
    public final Lazy stateM = newState();
    public final Lazy extraState = newState();
    /** Phishing detection on. */
    public final Lazy stateN = newState();
    /** Find My Device card state (not filled by load()). */
    public final Lazy stateO = newState();
    /** The secure vault app label (not filled by load()). */
    public final Lazy stateP = newState();
    /** Screen privacy (camera and microphone) on. */
    public final Lazy stateQ = newState();
    /** Secure power off on. */
    public final Lazy stateR = newState();
    /** Auto lock (secure lock) on. */
    public final Lazy stateS = newState();
    public final Lazy otherState = newState();
    /** The secure vault is hidden from the main screen (true while no vault profile exists). */
    public final Lazy stateT = newState();
    public final Lazy stateU = newState();
    public final Lazy stateV = newState();
    public final Lazy flowF = newState();

    public FeaturesRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    private static Lazy newState() {
        return LazyKt.lazy(MutableLiveData::new);
    }

    private static void post(Lazy state, Object value) {
        ((MutableLiveData) state.getValue()).postValue(value);
    }

    /** Reads every feature state from the settings and publishes it; runs off the main thread. */
    public final FeatureEnabledState load() {
        FeatureEnabledState states = MotoSecureUtils.getFeatureStates(context);
        post(stateE, states);
        post(stateI, states.networkProtectionEnabled);
        post(stateJ, states.secureFolderEnabled);
        post(stateK, states.pinPadScrambleEnabled);
        post(stateL, states.lockScreenSecEnabled);
        post(stateN, states.phishingDetectionEnabled);
        post(stateQ, states.isScreenPrivacyEnabled);
        post(stateR, states.isSecurePowerOffEnabled);
        post(stateS, states.autoLockEnabled);
        post(stateT, !states.secureFolderEnabled);
        Log.d("MotoSecure>>", "FeaturesRepositoryImpl - loaded " + states);
        return states;
    }
}
