/*
 * Provides the main screen's tip card and content composables, plus helpers that store and find a
 * saved-state registry owner on a view tree and that update remembered values. `MainScreenTip`
 * remembers two flags: a dialog flag and a flag seeded from the view model's LiveData. It keeps
 * the second flag in sync through an observer and draws a tip card whose click callback holds both
 * flags. It shows the permission dialog while the dialog flag is true. Both composables compute
 * change flags, skip when nothing changed, and register a restart lambda with the same arguments.
 */
package com.motorola.motoaccount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.motorola.securityhub.R;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function2;

public abstract class TipScreenKt {
    public static final void MainScreenTip(final int i, final String str, final List list, final String str2, final int i2, final Intent intent, final String str3, final FeatureIntentHelper mainActivityViewModel, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(mainActivityViewModel, "mainActivityViewModel");
        composer.startRestartGroup(-2004617085);
        // Each parameter gets its own 3-bit slot and contributes one bit for changed and a lower
        // bit for unchanged. For example, `str` adds 32 if it changed and 16 if not, and
        // `mainActivityViewModel` adds 8388608 or 4194304.
        int flags = i3 | (composer.changed(i) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(list) ? 256 : 128) | (composer.changed(str2) ? 2048 : 1024) | (composer.changed(i2) ? 16384 : 8192) | (composer.changedInstance(intent) ? 131072 : 65536) | (composer.changed(str3) ? 1048576 : 524288) | (composer.changedInstance(mainActivityViewModel) ? 8388608 : 4194304);
        // Nothing changed and the composer may skip: reuse the previous content
        if ((flags & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The activity and lifecycle owner are read from composition locals, so they belong to
            // whatever hosts this composition.
            Activity activity = (Activity) composer.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(1849434622);
            Object rememberedDialog = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedDialog == empty) {
                // The dialog flag starts out false and is remembered across recompositions until
                // this group leaves the composition.
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialog);
            }
            final MutableState mutableState = (MutableState) rememberedDialog;
            Object rememberedFlag = TryKt.endAndStartReplaceGroup(1849434622, composer, false);
            final androidx.lifecycle.LiveData deviceStateFlow = mainActivityViewModel.stateL;
            // The device flag is seeded only once, from the LiveData's current value, with a null
            // value treated as false. Later updates reach it only through the observer.
            if (rememberedFlag == empty) {
                Boolean bool = (Boolean) deviceStateFlow.getValue();
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.valueOf(bool != null ? bool.booleanValue() : false), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            final MutableState mutableState2 = (MutableState) rememberedFlag;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedViewModel = composer.changedInstance(mainActivityViewModel);
            Object rememberedObserver = composer.rememberedValue();
            // The observer is rebuilt when the view model instance changes, so it always writes
            // into the flag for the current model.
            if (changedViewModel || rememberedObserver == empty) {
                rememberedObserver = new StateObserver(mutableState2, mainActivityViewModel, 2);
                composer.updateRememberedValue(rememberedObserver);
            }
            Observer changeListener = (Observer) rememberedObserver;
            composer.endReplaceGroup();
            // `observe` runs on every composition that is not skipped. LiveData ignores an
            // observer already attached to the same owner, so repeats do not stack while the
            // remembered observer is unchanged.
            deviceStateFlow.observe(lifecycleOwner, changeListener);
            CardElevation elevation = ColorResources.cardElevation(62, 0);
            Shape shape = RoundedShapes.roundedCorners(24);
            // The tag string includes the tip index; for example, index 2 gives
            // `cv_main_screen_tip_2`.
            Modifier modifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f), 22, hx2.V(R.dimen.main_screen_session_content_padding_external_vertical, composer)), "cv_main_screen_tip_" + i);
            CardColors colors = ColorResources.cardColors(ColorResources.colorResource(R.color.tip_background, composer), 0L, composer, 14);
            composer.startReplaceGroup(-1224400529);
            // Masking with 3670016 isolates `str3`'s slot, and only its changed bit, 1048576,
            // makes that test true. The mask 7168 does the same for `str2`, whose changed bit is
            // 2048.
            boolean changed = composer.changedInstance(mainActivityViewModel) | (3670016 & flags) == 1048576 | (flags & 7168) == 2048 | composer.changedInstance(intent) | composer.changedInstance(activity);
            Object rememberedCallback = composer.rememberedValue();
            if (changed || rememberedCallback == empty) {
                // The callback captures the model, both strings, both flags, the intent and the
                // activity, so it is rebuilt whenever any of those inputs changes.
                rememberedCallback = new TipActionCallback(mainActivityViewModel, str3, str2, mutableState2, mutableState, intent, activity);
                composer.updateRememberedValue(rememberedCallback);
            }
            ActionCallback callback = (ActionCallback) rememberedCallback;
            composer.endReplaceGroup();
            CardLayouts.tipCard(callback, modifier, false, shape, colors, elevation, StateHelpers.composableLambda(1210880120, new TipContent(list, i2, str), composer), composer, 100663296, 196);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // The shift moves the model's slot down into the second parameter's slot. A
                // changed model gives 8388608 >> 18 = 32, and 32 & 112 = 32. The dialog receives
                // the flag state itself.
                ComposeUiHelpers.OpenPermissionDialog(mutableState, mainActivityViewModel, false, composer, (flags >> 18) & 112 | 390);
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda receives the original `i3`, not the computed flags, so a restart
            // recomputes them from scratch.
            recomposeScope.updateScope(new ActionInvoker(i, str, list, str2, i2, intent, str3, mainActivityViewModel, i3));
        }
    }

    public static final void MainScreenContent(final ArrayList arrayList, final FeatureIntentHelper mainActivityViewModel, final ComponentActivity componentActivity, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(mainActivityViewModel, "mainActivityViewModel");
        composer.startRestartGroup(701074671);
        // The mask 147 keeps bit 0 and each parameter's lower two bits. The result 146 means all
        // three parameters are unchanged and bit 0 is clear; for example, 2 + 16 + 128 = 146.
        if (((i | (composer.changedInstance(arrayList) ? 4 : 2) | (composer.changedInstance(mainActivityViewModel) ? 32 : 16) | (composer.changedInstance(componentActivity) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the scaffold's content slot is supplied: a composable lambda built over the
            // activity, the list and the model.
            ScaffoldLayout.scaffold(null, null, null, null, null, 0, ColorConstants.DEFAULT_BACKGROUND, 0L, null, StateHelpers.composableLambda(-1665479872, new ManageSpaceContent(componentActivity, arrayList, mainActivityViewModel, 1), composer), composer, 806879232, 447);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MainScreenContentRestart(arrayList, mainActivityViewModel, componentActivity, i, 7));
        }
    }

    public static StringBuilder newStringBuilder(String str) {
        return TryKt.stringBuilderOf(str);
    }

    public static final SavedStateRegistryOwner findViewTreeSavedStateRegistryOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Walks upward from `view`, skipping tags of any other type. A parent that is not a `View`
        // ends the walk and yields null.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewTreeHelpers.parentOf(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static final void setViewTreeSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Calls on this view and its descendants find this owner first. Passing null stores null,
        // which makes the walk continue past this view.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static final void updateRememberedValue(Composer composer, Function2 function2, Object obj) {
        // The value is stored and `function2` is applied to it only while inserting or when it
        // differs from the stored value; an equal value is left untouched.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            composer.apply(obj, function2);
        }
    }

    /** The same for the minified composer, its holders unwrapped (ce3.f). */
    public static final void updateRememberedValue(o40 composer, Function2 function2, Object obj) {
        ce3.f(composer, function2, obj);
    }

    public static final void updateRememberedValueAlways(Composer composer, Function2 function2, Object obj) {
        boolean inserting = composer.getInserting();
        // Unlike the plain variant, this stores a changed or inserted value but skips `apply`
        // while inserting, so `function2` runs only for changes made outside insertion.
        if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            if (inserting) {
                return;
            }
            composer.apply(obj, function2);
        }
    }
}
