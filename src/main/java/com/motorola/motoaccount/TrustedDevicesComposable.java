/*
 * Provides two composable bodies for the trusted devices screen, chosen by kind. Kind 0 draws a
 * rounded card whose content is a CardContent built from an activity, a FeatureIntentHelper, a
 * permission state and a theme flag. Kind 1 lays out the scrollable trusted devices page: a header
 * and a spacer, then either a Bluetooth permission flow or the device list from the activity's
 * geofenceViewModel, then a footer. The permission flow keeps a rationale counter in
 * device-protected shared preferences, which limits how often the permission request is launched.
 */
package com.motorola.motoaccount;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.motorola.motoaccount.minified.ComposeApplier;
import com.motorola.motoaccount.minified.Composer;
import com.motorola.motoaccount.minified.ComposerSingletons;
import com.motorola.motoaccount.minified.Modifiers;
import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedDevicesActivity;

import kotlin.jvm.functions.Function2;

public final class TrustedDevicesComposable implements Function2 {
    public final int kind;
    public final Object state;
    public final boolean flag;
    public final Object holder;
    public final Object owner;

    /**
     * Kind 1 constructor. The same activity arrives twice: once as state, for reading its view
     * model, and once as owner, for use as a Context.
     */
    public TrustedDevicesComposable(PermissionStateHolder permissionStateHolder, boolean flag, TrustedDevicesActivity trustedDevicesActivity, TrustedDevicesActivity trustedDevicesActivity2) {
        kind = 1;
        holder = permissionStateHolder;
        this.flag = flag;
        state = trustedDevicesActivity;
        owner = trustedDevicesActivity2;
    }

    /**
     * Kind 0 constructor, which stores useDarkTheme as flag so it can be passed on to CardContent.
     */
    public TrustedDevicesComposable(Activity activity, FeatureIntentHelper featureIntentHelper, MutableState permissionState, boolean useDarkTheme) {
        kind = 0;
        flag = useDarkTheme;
        holder = activity;
        state = permissionState;
        owner = featureIntentHelper;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object launchResult;
        final Object holder = this.holder;
        final Object state = this.state;
        final Object owner = this.owner;
        final boolean flag = this.flag;
        final Object unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The low two bits of changedArg decide the early exit. With changedArg 6, 6 & 3
                // is 2, so if composer.x() also returns true, only composer.N() runs and no card
                // is emitted.
                if (((((Number) changedArg).intValue() & 3) == 2) && composer.x()) {
                    composer.N();
                } else {
                    Shape shape = RoundedShapes.rounded(24);
                    CardElevation elevation = ColorResources.cardElevation(62, 10);
                    CardColors colors = ColorResources.cardColors(ColorResources.colorResource(R.color.surface, composer), 0L, composer, 14);
                    final MutableState mutableState = (MutableState) state;
                    final FeatureIntentHelper featureIntentHelper = (FeatureIntentHelper) owner;
                    final Activity activity = (Activity) holder;
                    PrefsUtils.card(null, shape, colors, elevation, StateHelpers.composableLambda(-1616943676, new CardContent(activity, featureIntentHelper, mutableState, flag), composer), composer, 196608, 17);
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                    return unit;
                }
                Modifiers modifiers = Modifiers.instance;
                // The column modifier adds vertical scrolling driven by
                // HttpClient.rememberScrollState. Children are stacked from the top and aligned to
                // the start edge.
                Modifier scrollModifier = HttpClient.verticalScroll(androidx.compose.foundation.layout.c.c, HttpClient.rememberScrollState(composer2), true);
                Arrangement.Vertical arrangementSpecs = ArrangementSpecs.TOP;
                Alignment.Horizontal alignments = Alignments.START;
                MeasurePolicy measurePolicy = RowLayouts.measurePolicy(arrangementSpecs, alignments, composer2, 0);
                int i = composer2.P;
                bd2 localMap = composer2.m();
                Modifier modifier = ComposeLayoutBuilder.materializeModifier(composer2, scrollModifier);
                ComposerSingletons.instance.getClass();
                ComposeApplier composeApplier = ComposeNodeFns.constructor;
                composer2.X();
                // When composer2.O is true, composer2.l receives ComposeNodeFns.constructor;
                // otherwise composer2.h0() is called. In both cases the setters below then apply
                // the measure policy, local map and modifier.
                if (composer2.O) {
                    composer2.l(composeApplier);
                } else {
                    composer2.h0();
                }
                TipScreenKt.updateRememberedValue(composer2, ComposeNodeFns.setMeasurePolicy, measurePolicy);
                TipScreenKt.updateRememberedValue(composer2, ComposeNodeFns.setLocalMap, localMap);
                NodeSetter keyHashSetter = ComposeNodeFns.setKeyHash;
                // The key hash setter runs only when composer2.O is true or the value from
                // composer2.H() differs from the compound key i.
                if (composer2.O || !Intrinsics.q(composer2.H(), i)) {
                    ComposeRecompose.updateKeyHash(i, composer2, i, keyHashSetter);
                }
                TipScreenKt.updateRememberedValue(composer2, ComposeNodeFns.setModifier, modifier);
                PrefsUtils.header(R.string.trusted_devices, R.string.trusted_devices_description, composer2, 0, 0);
                SpacerComposable.spacer(composer2, androidx.compose.foundation.layout.c.d(modifiers, 20));
                final PermissionStateHolder permissionStateHolder = (PermissionStateHolder) holder;
                // The permission flow runs only when permission is not granted and flag is false.
                // A granted permission or a set flag goes straight to the device list.
                if (!permissionStateHolder.isGranted() && !flag) {
                    composer2.T(-824614618);
                    Context context = (TrustedDevicesActivity) owner;
                    Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
                    Intrinsics.y(createDeviceProtectedStorageContext, "createDeviceProtectedStorageContext(...)");
                    // Preferences are moved from the activity's default storage into
                    // device-protected storage. If the move returns false, the failure is only
                    // logged and the device-protected file is read anyway.
                    if (!createDeviceProtectedStorageContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
                        Log.d("FbeUtils", "Failed to migrate shared preferences");
                    }
                    final SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("app_prefs_file", 0);
                    Intrinsics.y(sharedPreferences, "getSharedPreferences(...)");
                    composer2.T(1849434622);
                    Object rememberedDialogState = composer2.H();
                    Object empty = ComposerConstants.EMPTY;
                    // A new Boolean.FALSE state is created and passed to composer2.e0 only when
                    // composer2.H() yields ComposerConstants.EMPTY; otherwise the earlier state
                    // object is reused.
                    if (rememberedDialogState == empty) {
                        rememberedDialogState = androidx.compose.runtime.d.i(Boolean.FALSE);
                        composer2.e0(rememberedDialogState);
                    }
                    MutableState dialogState = (MutableState) rememberedDialogState;
                    composer2.p(false);
                    if ((Boolean) dialogState.getValue()) {
                        composer2.T(5004770);
                        Object rememberedDismiss = composer2.H();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new ClickHandler(dialogState, 15);
                            composer2.e0(rememberedDismiss);
                        }
                        ActionCallback actionCallback = (ActionCallback) rememberedDismiss;
                        composer2.p(false);
                        composer2.T(-1633490746);
                        boolean changed = composer2.i(context);
                        Object rememberedConfirm = composer2.H();
                        // The confirm callback is rebuilt whenever composer2.i(context) returns
                        // true, unlike the dismiss callback, which is built only when its slot is
                        // empty.
                        if (changed || rememberedConfirm == empty) {
                            rememberedConfirm = new ActionCallable(5, dialogState, context);
                            composer2.e0(rememberedConfirm);
                        }
                        ActionCallback confirmCallback = (ActionCallback) rememberedConfirm;
                        composer2.p(false);
                        PermissionDialog.show(0, R.string.bluetooth_permission_summary, actionCallback, confirmCallback, composer2, 384);
                    }
                    // bluetooth_rationale_count moves at most one step per pass. It goes from 0 to
                    // 1 only while the rationale should be shown, then from 1 to 2 on the next
                    // pass whatever the rationale state; at 2 neither branch matches, so it stays
                    // at 2.
                    if (((Boolean) ((MutableState) permissionStateHolder.shouldShowRationale).getValue()).booleanValue() && sharedPreferences.getInt("bluetooth_rationale_count", 0) == 0) {
                        int count = sharedPreferences.getInt("bluetooth_rationale_count", 0) + 1;
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        Intrinsics.w(edit);
                        edit.putInt("bluetooth_rationale_count", count);
                        edit.apply();
                    } else if (sharedPreferences.getInt("bluetooth_rationale_count", 0) == 1) {
                        int count = sharedPreferences.getInt("bluetooth_rationale_count", 0) + 1;
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        Intrinsics.w(edit);
                        edit.putInt("bluetooth_rationale_count", count);
                        edit.apply();
                    }
                    // The request launches on every pass while the counter is not 2. For example,
                    // count 0 with no rationale launches and stays at 0. Count 0 with a rationale
                    // becomes 1 and launches, and the following pass raises it to 2 and skips the
                    // launch.
                    if (sharedPreferences.getInt("bluetooth_rationale_count", 0) != 2) {
                        ResultLauncher launcher = permissionStateHolder.launcher;
                        if (launcher != null) {
                            launcher.launch(permissionStateHolder.permission);
                            launchResult = unit;
                        } else {
                            launchResult = null;
                        }
                        // A missing launcher leaves launchResult null, which surfaces as an
                        // IllegalStateException rather than a silent skip.
                        if (launchResult == null) {
                            throw new IllegalStateException("ActivityResultLauncher cannot be null");
                        }
                    }
                    composer2.p(false);
                } else {
                    composer2.T(-824743826);
                    int companionFlag = TrustedDevicesActivity.companionFlag;
                    // The device list reads the view model held by the activity's
                    // geofenceViewModel.
                    TrustedNetworkViewModel trustedNetworkViewModel = (TrustedNetworkViewModel) ((TrustedDevicesActivity) state).geofenceViewModel.getValue();
                    TrustedDevicesUi.devicesContent(trustedNetworkViewModel, composer2, 48);
                    composer2.p(false);
                }
                // The footer follows either branch and receives flag, so it is emitted whether or
                // not the permission flow ran.
                TrustedDevicesUi.footer(6, composer2, flag);
                composer2.p(true);
                return unit;
        }
    }
}
