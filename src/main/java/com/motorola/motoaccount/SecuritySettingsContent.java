/*
 * Draws the body of a security settings screen as a Compose content lambda, which the runtime
 * calls with a Composer and an int of change flags. The layout is an outer box holding a scrolling
 * column. Inside the column are an auto-lock card with a switch, an optional two-factor card with
 * its own switch, a "trusted scenarios" header with a divider, and the trusted devices section.
 * After the column come an onboarding sheet and at most one of several permission dialogs, each
 * driven by a MutableState flag. The remembered toggle actions write those same flags, so flipping
 * a switch can open a dialog on the next recomposition. Every node opened with startReusableNode
 * is closed by a matching endNode in strict nesting order.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.motorola.securityhub.R;

import java.util.ArrayList;

/**
 * Holds every value the lambda needs as a final field, so each call to invoke renders from the
 * same captured view model, context, callbacks and state holders.
 */
public final class SecuritySettingsContent implements Function2 {
    public final TrustedNetworkViewModel viewModel;
    public final Context context;
    public final boolean supportsTrustedWifi;
    public final ActionCallback onSetupDeviceLock;
    public final ActionCallback onAddFingerprint;
    public final ActionCallback onOpenDoubleAuthSettings;
    /**
     * When true, both cards are drawn at 0.4 alpha instead of 1.0, and the flag is passed into
     * both toggle actions and their remember keys.
     */
    public final boolean controlsDisabled;
    public final boolean twoFactorAvailable;
    /**
     * Must hold a non-null Boolean: invoke reads it as the auto-lock switch's checked value and
     * fails checkNotNull on null.
     */
    public final MutableState autoLockEnabled;
    /**
     * Given to both toggle actions and part of both remember keys, so a new holder here rebuilds
     * both callbacks.
     */
    public final MutableState sharedToggleState;
    /**
     * Part of the auto-lock action's remember key; the separate coroutineScope field is also
     * handed to that action but is not compared, so changing only that one keeps the old action.
     */
    public final CoroutineScope scope;
    /**
     * Read each recomposition: when true the trusted-setup dialog is shown next to whatever the
     * dialog chain below shows, and its cancel handler is built from this holder.
     */
    public final MutableState showTrustedSetupDialog;
    public final MutableState autoLockToggleState;
    public final MutableState toggleSideState;
    /**
     * First in the dialog priority chain; while true, the fingerprint, double-auth and
     * two-factor-activated dialogs are not shown even if their flags are set.
     */
    public final MutableState showDeviceLockDialog;
    public final CoroutineScope coroutineScope;
    /**
     * Must hold a non-null Boolean; it is the two-factor switch value and is only read when
     * twoFactorAvailable is true.
     */
    public final MutableState twoFactorEnabled;
    public final MutableState twoFactorToggleState;
    public final MutableState showFingerprintDialog;
    /**
     * Last flag in the chain; when true and no earlier flag is set, the fingerprint enrollment
     * count decides which of two dialogs appears.
     */
    public final MutableState showTwoFactorActivatedDialog;
    public final MutableState showDoubleAuthDialog;

    /**
     * The parameters are positional and many share a type, so swapping two MutableState or boolean
     * arguments at a call site compiles but wires the wrong state to the wrong switch or dialog.
     */
    public SecuritySettingsContent(TrustedNetworkViewModel trustedNetworkViewModel, Context context, boolean z,
            ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, boolean z2,
            boolean z3, MutableState mutableState, MutableState mutableState2, CoroutineScope scopeHolder,
            MutableState mutableState3, MutableState mutableState4, MutableState mutableState5,
            MutableState mutableState6, CoroutineScope coroutineScope, MutableState mutableState7,
            MutableState mutableState8, MutableState mutableState9, MutableState mutableState10,
            MutableState mutableState11) {
        this.viewModel = trustedNetworkViewModel;
        this.context = context;
        this.supportsTrustedWifi = z;
        this.onSetupDeviceLock = actionCallback;
        this.onAddFingerprint = actionCallback2;
        this.onOpenDoubleAuthSettings = actionCallback3;
        this.controlsDisabled = z2;
        this.twoFactorAvailable = z3;
        this.autoLockEnabled = mutableState;
        this.sharedToggleState = mutableState2;
        this.scope = scopeHolder;
        this.showTrustedSetupDialog = mutableState3;
        this.autoLockToggleState = mutableState4;
        this.toggleSideState = mutableState5;
        this.showDeviceLockDialog = mutableState6;
        this.coroutineScope = coroutineScope;
        this.twoFactorEnabled = mutableState7;
        this.twoFactorToggleState = mutableState8;
        this.showFingerprintDialog = mutableState9;
        this.showTwoFactorActivatedDialog = mutableState10;
        this.showDoubleAuthDialog = mutableState11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the flags equal 2 when no input changed; if the composer also allows
        // skipping, the whole group is skipped and the previous UI is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds the outer box with a top-start measure policy; the onboarding sheet and
            // dialogs are emitted as its children after the scrolling column is closed.
            Modifier companion = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            MeasurePolicy boxMeasurePolicy = BoxLayouts.create(Alignment.Companion.getTopStart(), false);
            // The compound key hash and current locals are captured before the node opens because
            // they are written onto the new node below.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentNode = composer.getCurrentCompositionLocalMap();
            Modifier modifierWrap = ResponseParser.materialize(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            c50 composeApplier = ComposeNodeFns.factory;
            // The node is created only while inserting (first composition of this group) and
            // reused on later recompositions. This open is closed by the final endNode at the
            // bottom of invoke.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodeFns.setMeasurePolicy;
            // Measure policy, composition locals and modifier are pushed onto the node through the
            // remembered-value helper, so the same setters are reused for every node below.
            TipScreenKt.updateRememberedValue(composer, nodeSetter, boxMeasurePolicy);
            NodeSetter nodeSetter2 = ComposeNodeFns.setLocalMap;
            TipScreenKt.updateRememberedValue(composer, nodeSetter2, currentNode);
            NodeSetter nodeSetter3 = ComposeNodeFns.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so unchanged recompositions skip that write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeFns.setModifier;
            TipScreenKt.updateRememberedValue(composer, nodeSetter4, modifierWrap);
            // The scroll state is remembered starting at 0, so the scroll position survives
            // recomposition but resets when this content leaves and re-enters composition.
            Modifier modifierScroll = ScrollKt.verticalScroll(companion,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Arrangement.Vertical top = ArrangementSpecs.verticalDefault;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = RowLayouts.create(top, start, composer, 0);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentNode2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierWrap2 = ResponseParser.materialize(composer, modifierScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter, columnMeasurePolicy);
            TipScreenKt.updateRememberedValue(composer, nodeSetter2, currentNode2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeRecompose.applyKeyHash(keyHash2, composer, keyHash2, nodeSetter3);
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter4, modifierWrap2);
            boolean supportsTrustedWifi = this.supportsTrustedWifi;
            // Header description choice: supportsTrustedWifi true gives auto_lock_description_2,
            // false gives auto_lock_description.
            ScreenParts.sectionHeader(R.string.auto_lock,
                    supportsTrustedWifi ? R.string.auto_lock_description_2 : R.string.auto_lock_description, composer,
                    0, 0);
            // 24 is the large spacing, used above the auto-lock card and again after it.
            float large = 24;
            SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(companion, large));
            Modifier modifierFullWidth = androidx.compose.foundation.layout.c.c(companion, 1.0F);
            float medium = 16;
            Modifier modifierM = androidx.compose.foundation.layout.a.m(modifierFullWidth, medium, 0.0F, 2);
            MeasurePolicy columnMeasurePolicy2 = RowLayouts.create(top, start, composer, 0);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentNode3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierWrap3 = ResponseParser.materialize(composer, modifierM);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter, columnMeasurePolicy2);
            TipScreenKt.updateRememberedValue(composer, nodeSetter2, currentNode3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposeRecompose.applyKeyHash(keyHash3, composer, keyHash3, nodeSetter3);
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter4, modifierWrap3);
            // Auto-lock card modifier, clipped to a rounded shape built from the same 16 value
            // used for the outer horizontal spacing.
            Modifier modifierL = androidx.compose.foundation.layout.a.l(androidx.compose.ui.draw.ClipKt.clip(
                    androidx.compose.foundation.layout.c.c(companion, 1.0F), RoundedShapes.rounded(medium)), medium,
                    large);
            boolean controlsDisabled = this.controlsDisabled;
            // Only the drawn alpha changes here; whether a tap is ignored while disabled is up to
            // the toggle action, which receives controlsDisabled.
            Modifier modifierAlpha = ScreenParts.alpha(modifierL, controlsDisabled ? 0.4F : 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            // Row with space-between arrangement and vertical centering, so the text column and
            // the switch sit at opposite ends.
            MeasurePolicy rowMeasurePolicy = HorizontalLayouts.create(spaceBetween, centerVertically, composer, 54);
            int keyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentNode4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierWrap4 = ResponseParser.materialize(composer, modifierAlpha);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter, rowMeasurePolicy);
            TipScreenKt.updateRememberedValue(composer, nodeSetter2, currentNode4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                ComposeRecompose.applyKeyHash(keyHash4, composer, keyHash4, nodeSetter3);
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter4, modifierWrap4);
            Modifier modifierTextColumn = androidx.compose.foundation.layout.c.c(companion, 0.75F);
            MeasurePolicy columnMeasurePolicy3 = RowLayouts.create(top, start, composer, 0);
            int keyHash5 = composer.getCompoundKeyHash();
            CompositionLocalMap currentNode5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierWrap5 = ResponseParser.materialize(composer, modifierTextColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter, columnMeasurePolicy3);
            TipScreenKt.updateRememberedValue(composer, nodeSetter2, currentNode5);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash5)) {
                ComposeRecompose.applyKeyHash(keyHash5, composer, keyHash5, nodeSetter3);
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter4, modifierWrap5);
            String strTitle = ComposeResources.stringResource(R.string.use_auto_lock, composer);
            ProvidableCompositionLocal localTypography = TypographyLocals.TYPOGRAPHY;
            TextComposable.render(strTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    UiUtils.createBodyStyle((Typography) composer.consume(localTypography), composer), composer, 0,
                    0, 65534);
            float small = 5;
            SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(companion, small));
            // This mapping is opposite to the header's: supportsTrustedWifi true gives
            // auto_lock_switch_description, false gives auto_lock_switch_description_2.
            TextComposable.render(ComposeResources.stringResource(supportsTrustedWifi
                    ? R.string.auto_lock_switch_description : R.string.auto_lock_switch_description_2, composer), null,
                    ColorResources.colorResource(R.color.on_surface, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    UiUtils.createOverlineStyle((Typography) composer.consume(localTypography), composer),
                    composer, 0, 0, 65530);
            composer.endNode();
            MutableState autoLockEnabled = this.autoLockEnabled;
            // A null value makes checkNotNull throw during composition, so the holder must be set
            // before this content first composes.
            Boolean bool = (Boolean) autoLockEnabled.getValue();
            Intrinsics.checkNotNull(bool);
            boolean zBooleanValue = bool;
            // Replace group around the remembered callback. The AutoLockToggleAction is rebuilt
            // only when controlsDisabled, the context instance, autoLockEnabled,
            // sharedToggleState, scope or viewModel changes.
            composer.startReplaceGroup(-1224400529);
            boolean zChanged = composer.changed(controlsDisabled);
            Context context = this.context;
            boolean zChanged2 = zChanged | composer.changedInstance(context) | composer.changed(autoLockEnabled);
            MutableState sharedToggleState = this.sharedToggleState;
            boolean zChanged3 = zChanged2 | composer.changed(sharedToggleState);
            CoroutineScope scope = this.scope;
            boolean zChanged4 = zChanged3 | composer.changedInstance(scope);
            TrustedNetworkViewModel viewModel = this.viewModel;
            boolean zChanged5 = zChanged4 | composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState showTrustedSetupDialog = this.showTrustedSetupDialog;
            MutableState autoLockToggleState = this.autoLockToggleState;
            MutableState toggleSideState = this.toggleSideState;
            MutableState showDeviceLockDialog = this.showDeviceLockDialog;
            // next equals the empty sentinel only when nothing has been remembered yet, which is
            // the first composition of this slot.
            if (zChanged5 || next == empty) {
                CoroutineScope coroutineScope = this.coroutineScope;
                // The action receives the dialog flags and toggle-side states so it can change
                // them on a toggle; those holders are not in the key set above, so replacing only
                // them keeps the old action.
                next = new AutoLockToggleAction(controlsDisabled, context, scope, viewModel, autoLockEnabled,
                        showTrustedSetupDialog, autoLockToggleState, toggleSideState, sharedToggleState,
                        showDeviceLockDialog, coroutineScope);
                composer.updateRememberedValue(next);
            }
            ToggleCallback onAutoLockChange = (ToggleCallback) next;
            composer.endReplaceGroup();
            ToggleSwitch.show(zBooleanValue, onAutoLockChange, null, false, null,
                    ComposeResources.switchColors(composer), composer, 0);
            // Closes the auto-lock card row; the 24 spacer after it is placed in the surrounding
            // card column.
            composer.endNode();
            SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(companion, large));
            // The conditional two-factor card is wrapped in a replace group so the slot table
            // stays aligned whether or not the card is emitted.
            composer.startReplaceGroup(283426091);
            boolean twoFactorAvailable = this.twoFactorAvailable;
            MutableState showFingerprintDialog = this.showFingerprintDialog;
            MutableState showTwoFactorActivatedDialog = this.showTwoFactorActivatedDialog;
            if (twoFactorAvailable) {
                // Two-factor card modifier; it uses the same 0.4 or 1.0 alpha rule as the
                // auto-lock card.
                Modifier modifierCard = ScreenParts.alpha(androidx.compose.foundation.a.a(
                        androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(companion, 1.0F),
                                medium, 0.0F, 2),
                        ColorResources.colorResource(R.color.surface, composer), ResourceUtils.CORNER_SHAPE),
                        controlsDisabled ? 0.4F : 1.0F);
                MeasurePolicy rowMeasurePolicy2 = HorizontalLayouts.create(spaceBetween, centerVertically, composer, 54);
                int keyHash6 = composer.getCompoundKeyHash();
                CompositionLocalMap currentNode6 = composer.getCurrentCompositionLocalMap();
                Modifier modifierWrap6 = ResponseParser.materialize(composer, modifierCard);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                TipScreenKt.updateRememberedValue(composer, nodeSetter, rowMeasurePolicy2);
                TipScreenKt.updateRememberedValue(composer, nodeSetter2, currentNode6);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash6)) {
                    ComposeRecompose.applyKeyHash(keyHash6, composer, keyHash6, nodeSetter3);
                }
                TipScreenKt.updateRememberedValue(composer, nodeSetter4, modifierWrap6);
                Modifier modifierTextColumn2 = androidx.compose.foundation.layout.c.c(companion, 0.75F);
                MeasurePolicy columnMeasurePolicy4 = RowLayouts.create(top, start, composer, 0);
                int keyHash7 = composer.getCompoundKeyHash();
                CompositionLocalMap currentNode7 = composer.getCurrentCompositionLocalMap();
                Modifier modifierWrap7 = ResponseParser.materialize(composer, modifierTextColumn2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                TipScreenKt.updateRememberedValue(composer, nodeSetter, columnMeasurePolicy4);
                TipScreenKt.updateRememberedValue(composer, nodeSetter2, currentNode7);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash7)) {
                    ComposeRecompose.applyKeyHash(keyHash7, composer, keyHash7, nodeSetter3);
                }
                TipScreenKt.updateRememberedValue(composer, nodeSetter4, modifierWrap7);
                // Two-factor title with an explicit 18sp size, weight 500 and 28sp line height in
                // the on_surface color, rather than a typography style.
                TextComposable.render(ComposeResources.stringResource(R.string.new_use_2fa, composer), null,
                        ColorResources.colorResource(R.color.on_surface, composer), CloseableKt.sp(18),
                        new FontWeight(500), 0L, null, CloseableKt.sp(28), 2, false, 0, 0, null, composer,
                        199680, 54, 127954);
                SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(companion, small));
                TextComposable.render(ComposeResources.stringResource(R.string.two_fa_toggle_description, composer),
                        null, ColorResources.colorResource(R.color.on_surface, composer), 0L, null, 0L, null, 0L, 0, false, 0,
                        0, UiUtils.createOverlineStyle((Typography) composer.consume(localTypography), composer),
                        composer, 0, 0, 65530);
                composer.endNode();
                MutableState twoFactorEnabled = this.twoFactorEnabled;
                Boolean bool2 = (Boolean) twoFactorEnabled.getValue();
                Intrinsics.checkNotNull(bool2);
                boolean zBooleanValue2 = bool2;
                composer.startReplaceGroup(-1224400529);
                // Remember key for the two-factor action: controlsDisabled, twoFactorEnabled, the
                // context instance, sharedToggleState, twoFactorToggleState and viewModel.
                boolean zChanged6 = composer.changed(controlsDisabled) | composer.changed(twoFactorEnabled)
                        | composer.changedInstance(context) | composer.changed(sharedToggleState);
                MutableState twoFactorToggleState = this.twoFactorToggleState;
                boolean zChanged7 = zChanged6 | composer.changed(twoFactorToggleState)
                        | composer.changedInstance(viewModel);
                Object next2 = composer.rememberedValue();
                if (zChanged7 || next2 == empty) {
                    // Besides its own state, this action gets the device-lock, fingerprint and
                    // two-factor-activated dialog flags, so toggling two-factor can raise any of
                    // the dialogs in the chain below.
                    next2 = new TwoFactorToggleAction(controlsDisabled, context, viewModel, twoFactorEnabled,
                            showTrustedSetupDialog, toggleSideState, autoLockToggleState, sharedToggleState,
                            twoFactorToggleState, showDeviceLockDialog, showFingerprintDialog,
                            showTwoFactorActivatedDialog);
                    composer.updateRememberedValue(next2);
                }
                ToggleCallback onTwoFactorChange = (ToggleCallback) next2;
                composer.endReplaceGroup();
                ToggleSwitch.show(zBooleanValue2, onTwoFactorChange, null, false, null,
                        ComposeResources.switchColors(composer), composer, 0);
                composer.endNode();
                // A 20 spacer follows the two-factor card, in place of the 24 used after the
                // auto-lock card.
                SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(companion, 20));
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier modifierHeader = androidx.compose.foundation.layout.c.c(companion, 1.0F);
            float headerPadding = 32;
            Modifier modifierHeaderPadded = androidx.compose.foundation.layout.a.n(modifierHeader, headerPadding, 30,
                    headerPadding, 14);
            // Header row items are spaced by 8 and centered vertically.
            MeasurePolicy rowMeasurePolicy3 = HorizontalLayouts.create(ArrangementSpacing.spacedBy(8), centerVertically,
                    composer, 54);
            int keyHash8 = composer.getCompoundKeyHash();
            CompositionLocalMap currentNode8 = composer.getCurrentCompositionLocalMap();
            Modifier modifierWrap8 = ResponseParser.materialize(composer, modifierHeaderPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeApplier);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter, rowMeasurePolicy3);
            TipScreenKt.updateRememberedValue(composer, nodeSetter2, currentNode8);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash8)) {
                ComposeRecompose.applyKeyHash(keyHash8, composer, keyHash8, nodeSetter3);
            }
            TipScreenKt.updateRememberedValue(composer, nodeSetter4, modifierWrap8);
            String strF = ComposeResources.stringResource(R.string.trusted_scenarios, composer);
            long fontSize = CloseableKt.sp(13.3);
            long lineHeight = CloseableKt.sp(19);
            FontWeight fontWeight = new FontWeight(500);
            long color = ColorResources.colorResource(R.color.on_surface, composer);
            long letterSpacing = CloseableKt.sp(0.13);
            // The header text style is built by hand from on_surface color, 13.3sp size, weight
            // 500, 0.13sp letter spacing and 19sp line height.
            TextComposable.render(strF, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new TextStyleSpec(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, 16646008),
                    composer, 0, 0, 65534);
            // Divider of thickness 1 in divider_color, placed in the header row after the title.
            DividerComposable.divider(androidx.compose.foundation.layout.c.c(companion, 1.0F), 1,
                    ColorResources.colorResource(R.color.divider_color, composer), composer, 54, 0);
            composer.endNode();
            // The trusted devices section is the last child of the scrolling column and scrolls
            // with the cards above it.
            SettingsSectionsKt.TrustedDevicesSection(context, viewModel, composer, 0);
            // Closes the scrolling column; everything after this is emitted into the outer box and
            // does not scroll.
            composer.endNode();
            composer.startReplaceGroup(-593874607);
            // The view model status must be a non-null Boolean; the onboarding sheet is considered
            // only while it is false.
            Object status = viewModel.statusFlow.getValue();
            Intrinsics.checkNotNull(status);
            if (!(Boolean) status) {
                composer.startReplaceGroup(1849434622);
                // The dismissed flag is remembered starting at FALSE, so it lasts across
                // recompositions but starts over when this content leaves composition.
                Object next3 = composer.rememberedValue();
                if (next3 == empty) {
                    next3 = androidx.compose.runtime.d.i(Boolean.FALSE);
                    composer.updateRememberedValue(next3);
                }
                MutableState onboardingDismissed = (MutableState) next3;
                // The dismiss handler is cached with a false change flag, so it is created once
                // and keeps the first onboardingDismissed holder.
                Object objCache = ComposeRememberHelper.cache(5004770, composer, false);
                if (objCache == empty) {
                    objCache = new ClickHandler(onboardingDismissed, 8);
                    composer.updateRememberedValue(objCache);
                }
                ActionCallback onDismiss = (ActionCallback) objCache;
                composer.endReplaceGroup();
                // The sheet is emitted only while the dismissed flag is still false, so no sheet
                // work happens after it changes.
                if (!(Boolean) onboardingDismissed.getValue()) {
                    // Fingerprint and two-factor availability are queried on each recomposition
                    // while the sheet is shown, so the page text follows the device's current
                    // state.
                    SecurityStatus securityStatus = SecurityStatus.INSTANCE.get();
                    boolean zIsFingerprintAvailable = securityStatus.isFingerprintAvailable(context);
                    boolean zIsTwoFactorAvailable = securityStatus.isTwoFactorAvailable();
                    String string = ResourceUtils.getString(context, R.string.auto_lock);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Fingerprint available gives onboard_description_auto_lock_2, otherwise
                    // onboard_description_auto_lock; the trusted-places text below follows the
                    // same rule.
                    String string2 = ResourceUtils.getString(context, zIsFingerprintAvailable
                            ? R.string.onboard_description_auto_lock_2 : R.string.onboard_description_auto_lock);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Integer numValueOf = R.drawable.ic_device_lock;
                    OnboardingItem autoLockItem = new OnboardingItem(string, string2, numValueOf);
                    String string3 = ResourceUtils.getString(context, R.string.trusted_scenarios);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    int trustedDescription = !zIsFingerprintAvailable ? R.string.onboard_description_trusted_places
                            : R.string.onboard_description_trusted_places_2;
                    OnboardingItem[] items = new OnboardingItem[2];
                    items[0] = autoLockItem;
                    String string4 = ResourceUtils.getString(context, trustedDescription);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    Integer numValueOf2 = R.drawable.ic_location;
                    items[1] = new OnboardingItem(string3, string4, numValueOf2);
                    String string5 = ResourceUtils.getString(context, R.string.two_factor_authentication);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = ResourceUtils.getString(context, R.string.onboard_description_2fa);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    Integer numValueOf3 = R.drawable.ic_password_black_24dp;
                    OnboardingItem onboardingItem = new OnboardingItem(string5, string6, numValueOf3);
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                    // before the optional add; adding to the asList view would throw
                    // UnsupportedOperationException.
                    ArrayList listAsList = new ArrayList(java.util.Arrays.asList(items));
                    // The sheet always has the auto-lock and trusted-scenarios pages, plus the
                    // two-factor page only when two-factor is available: 2 or 3 items in all.
                    if (zIsTwoFactorAvailable) {
                        listAsList.add(onboardingItem);
                    }
                    // The same onDismiss handler goes both to the sheet and to the content lambda
                    // built with the view model.
                    ComposeUtils.showSheet(listAsList, onDismiss,
                            StateHelpers.composableLambda(289314741,
                                    new ComposeContentLambda(9, viewModel, onDismiss), composer),
                            composer, 432);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-593816071);
            // This dialog is checked outside the priority chain, so it can be shown at the same
            // time as a dialog chosen below.
            if ((Boolean) showTrustedSetupDialog.getValue()) {
                Integer numValueOf4 = R.drawable.ic_location;
                // Title and description both switch on supportsTrustedWifi: the variant that
                // mentions Wi-Fi when true, the places-or-devices variant when false.
                String str3 = ComposeResources.stringResource(supportsTrustedWifi
                        ? R.string.setup_trusted_places_devices_or_wifi : R.string.setup_trusted_places_or_devices,
                        composer);
                String str4 = ComposeResources.stringResource(supportsTrustedWifi
                        ? R.string.tp_td_updated_check_description : R.string.tp_td_check_description, composer);
                String strGoToSettings = ComposeResources.stringResource(R.string.go_to_trusted_settings, composer);
                composer.startReplaceGroup(5004770);
                // The go-to-settings handler is rebuilt when the context instance changes; the
                // cancel handler below is created once.
                boolean zChangedInstance = composer.changedInstance(context);
                Object next4 = composer.rememberedValue();
                if (zChangedInstance || next4 == empty) {
                    next4 = new ContextClickHandler(context, 8);
                    composer.updateRememberedValue(next4);
                }
                ActionCallback onGoToSettings = (ActionCallback) next4;
                composer.endReplaceGroup();
                String strCancel = ComposeResources.stringResource(R.string.setup_cancel, composer);
                composer.startReplaceGroup(5004770);
                Object next5 = composer.rememberedValue();
                if (next5 == empty) {
                    next5 = new ClickHandler(showTrustedSetupDialog, 9);
                    composer.updateRememberedValue(next5);
                }
                ActionCallback onCancel = (ActionCallback) next5;
                composer.endReplaceGroup();
                PermissionDialog.show(numValueOf4, str3, str4, strGoToSettings, onGoToSettings, strCancel, false,
                        onCancel, composer, 12582912, 64);
            }
            composer.endReplaceGroup();
            // Priority chain: device lock, then fingerprint, then double authentication, then
            // two-factor activated. For example, with both showDeviceLockDialog and
            // showFingerprintDialog true, only the device-lock dialog appears until its flag turns
            // false.
            if ((Boolean) showDeviceLockDialog.getValue()) {
                // Each branch opens its own replace group with a distinct key, so switching
                // dialogs replaces the slots instead of reusing another dialog's remembered
                // handler.
                composer.startReplaceGroup(-1227333785);
                Integer numValueOf5 = R.drawable.ic_password_black_24dp;
                String strTitle2 = ComposeResources.stringResource(R.string.setup_device_lock, composer);
                String strDescription = ComposeResources.stringResource(R.string.setup_device_lock_description,
                        composer);
                String strConfirm = ComposeResources.stringResource(R.string.btn_setup_authentication, composer);
                String strCancel = ComposeResources.stringResource(R.string.setup_cancel, composer);
                composer.startReplaceGroup(5004770);
                Object next6 = composer.rememberedValue();
                if (next6 == empty) {
                    next6 = new ClickHandler(showDeviceLockDialog, 10);
                    composer.updateRememberedValue(next6);
                }
                ActionCallback onCancel = (ActionCallback) next6;
                composer.endReplaceGroup();
                // Confirm runs the onSetupDeviceLock callback; cancel uses the handler built from
                // showDeviceLockDialog.
                PermissionDialog.show(numValueOf5, strTitle2, strDescription, strConfirm, onSetupDeviceLock,
                        strCancel, true, onCancel, composer, 14155776, 0);
                composer.endReplaceGroup();
            } else {
                boolean zShowFingerprint = (Boolean) showFingerprintDialog.getValue();
                ActionCallback onAddFingerprint = this.onAddFingerprint;
                if (zShowFingerprint) {
                    composer.startReplaceGroup(-1226756348);
                    Integer numValueOf6 = R.drawable.ic_fingerprint_lock;
                    String strTitle2 = ComposeResources.stringResource(R.string.setup_fingerprint, composer);
                    String strDescription = ComposeResources.stringResource(R.string.setup_fingerprint_description,
                            composer);
                    String strConfirm = ComposeResources.stringResource(R.string.btn_add_fingerprint, composer);
                    String strCancel = ComposeResources.stringResource(R.string.setup_cancel, composer);
                    composer.startReplaceGroup(5004770);
                    Object next7 = composer.rememberedValue();
                    if (next7 == empty) {
                        next7 = new ClickHandler(showFingerprintDialog, 11);
                        composer.updateRememberedValue(next7);
                    }
                    ActionCallback onCancel = (ActionCallback) next7;
                    composer.endReplaceGroup();
                    // Confirm runs the onAddFingerprint callback, the same callback the
                    // single-fingerprint two-factor dialog uses below.
                    PermissionDialog.show(numValueOf6, strTitle2, strDescription, strConfirm, onAddFingerprint,
                            strCancel, true, onCancel, composer, 14155776, 0);
                    composer.endReplaceGroup();
                } else {
                    MutableState showDoubleAuthDialog = this.showDoubleAuthDialog;
                    if ((Boolean) showDoubleAuthDialog.getValue()) {
                        composer.startReplaceGroup(-1226119670);
                        Integer numValueOf7 = R.drawable.ic_device_lock;
                        String strTitle2 = ComposeResources.stringResource(R.string.setup_double_authentication,
                                composer);
                        String strDescription = ComposeResources.stringResource(
                                R.string.double_authentication_description, composer);
                        String strConfirm = ComposeResources.stringResource(R.string.go_to_settings, composer);
                        String strCancel = ComposeResources.stringResource(R.string.setup_cancel, composer);
                        composer.startReplaceGroup(5004770);
                        Object next8 = composer.rememberedValue();
                        if (next8 == empty) {
                            next8 = new ClickHandler(showDoubleAuthDialog, 12);
                            composer.updateRememberedValue(next8);
                        }
                        ActionCallback onCancel = (ActionCallback) next8;
                        composer.endReplaceGroup();
                        // Confirm runs onOpenDoubleAuthSettings; like the other dialogs in this
                        // chain it passes true where the trusted-setup dialog passes false.
                        PermissionDialog.show(numValueOf7, strTitle2, strDescription, strConfirm,
                                onOpenDoubleAuthSettings, strCancel, true, onCancel, composer, 14155776, 0);
                        composer.endReplaceGroup();
                    } else if ((Boolean) showTwoFactorActivatedDialog.getValue()) {
                        composer.startReplaceGroup(-1225483953);
                        Uri contentUri = FingerprintProvider.CONTENT_URI;
                        // Number of enrolled fingerprints as reported by the provider; 0 when unavailable
                        int fingerprintCount;
                        try {
                            // ContentResolver.call runs the fingerprintEnrolledCount method with
                            // an empty extras bundle. It runs synchronously on each recomposition
                            // of this branch, and a missing count key reads as 0.
                            BaseBundle bundle = context.getContentResolver()
                                    .call(FingerprintProvider.CONTENT_URI, "fingerprintEnrolledCount", null,
                                            new Bundle(0));
                            if (bundle != null) {
                                fingerprintCount = bundle.getInt("count", 0);
                            } else {
                                fingerprintCount = 0;
                            }
                        } catch (Exception e) {
                            fingerprintCount = 0;
                        }
                        // Only exactly one enrolled fingerprint selects the showOnce dialog wired
                        // to onAddFingerprint. Counts of 0, 2 or more, a null bundle or a failed
                        // call all take the generic branch; for example, a count of 3 shows
                        // two_fa_activated.
                        if (fingerprintCount == 1) {
                            composer.startReplaceGroup(-1225426727);
                            composer.startReplaceGroup(5004770);
                            Object next9 = composer.rememberedValue();
                            if (next9 == empty) {
                                next9 = new ClickHandler(showTwoFactorActivatedDialog, 13);
                                composer.updateRememberedValue(next9);
                            }
                            ActionCallback onDismiss = (ActionCallback) next9;
                            composer.endReplaceGroup();
                            PermissionDialog.showOnce(onAddFingerprint, onDismiss, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1225149959);
                            String strTitle2 = ComposeResources.stringResource(R.string.two_fa_activated, composer);
                            String strDescription = ComposeResources.stringResource(
                                    R.string.two_fa_activated_description, composer);
                            String strConfirm = ComposeResources.stringResource(R.string.location_save_ok, composer);
                            composer.startReplaceGroup(5004770);
                            Object next10 = composer.rememberedValue();
                            if (next10 == empty) {
                                next10 = new ClickHandler(showTwoFactorActivatedDialog, 14);
                                composer.updateRememberedValue(next10);
                            }
                            ActionCallback onDismiss = (ActionCallback) next10;
                            composer.endReplaceGroup();
                            // Generic activated dialog with no icon and no confirm callback or
                            // cancel text; the location_save_ok button is paired with the
                            // onDismiss handler built from showTwoFactorActivatedDialog.
                            PermissionDialog.show(null, strTitle2, strDescription, strConfirm, null, null, false,
                                    onDismiss, composer, 14352390, 16);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // An empty group is still opened when no dialog flag is set, so the group
                        // structure is the same for every branch of the chain.
                        composer.startReplaceGroup(-1224605599);
                        composer.endReplaceGroup();
                    }
                }
            }
            // Closes the outer box opened at the top, after the sheet and dialogs have been
            // emitted into it.
            composer.endNode();
        }
        // Unit is returned to satisfy the Function2 contract; everything this content draws is
        // emitted through the composer.
        return Unit.INSTANCE;
    }
}
