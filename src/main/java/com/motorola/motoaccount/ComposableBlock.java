package com.motorola.motoaccount;

import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;

import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.SecureLockActivity;
import com.motorola.securityhub.ui.view.MalwareScanActivity;
import com.motorola.securityhub.ui.view.TipsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dispatches on variant, and target holds a different captured object for each case. Case 0
 * expects a QuickAction, case 1 a ComposableAction, and any other value a TipsActivity. A mismatch
 * fails with a ClassCastException inside invoke.
 */
public final class ComposableBlock implements ThreeArgContent {
    public final int variant;
    public final Object target;

    public ComposableBlock(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iIntValue;
        UnitResult unit = UnitResult.INSTANCE;
        Object obj4 = this.target;
        switch (this.variant) {
            case 0:
                ComposerState composerState = (ComposerState) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter((CardScope) obj, "$this$ElevatedCard");
                // Recomposition is skipped only when the flags masked with 17 equal 16 and the
                // composer allows skipping. In every other case the whole card row is emitted
                // again.
                if ((iIntValue2 & 17) != 16 || !composerState.skipping()) {
                    Modifiers modifiers = Modifiers.EMPTY;
                    PassiveModifier modifierK = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifiers, 1.0f), 16);
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(ArrangementSpecs.start, Alignments.horizontal, composerState, 6);
                    int i = composerState.compoundKeyHash;
                    LocalsMap localsMap = composerState.currentLocals();
                    PassiveModifier modifierE = ResponseParser.materialize(composerState, modifierK);
                    ComposerSingletons.Companion.getClass();
                    ComposeApplier composeApplier = ComposeNodeFns.factory;
                    // startNode must come before either node call. The matching endGroup(true) at
                    // the end of the branch closes it.
                    composerState.startNode();
                    // A fresh node is created only while inserting. On recomposition the existing
                    // node is reused, which keeps its state.
                    if (composerState.inserting) {
                        composerState.createNode(composeApplier);
                    } else {
                        composerState.useNode();
                    }
                    TipScreenKt.updateRememberedValue(composerState, ComposeNodeFns.setMeasurePolicy, rowPolicy);
                    TipScreenKt.updateRememberedValue(composerState, ComposeNodeFns.setLocals, localsMap);
                    NodeSetter nodeSetter = ComposeNodeFns.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so unchanged recompositions do not rewrite the node.
                    if (composerState.inserting || !NullChecks.areEqual(composerState.rememberedValue(), Integer.valueOf(i))) {
                        CompositeKeys.update(i, composerState, i, nodeSetter);
                    }
                    // The modifier is set last, after the measure policy, locals and key hash.
                    TipScreenKt.updateRememberedValue(composerState, ComposeNodeFns.setModifier, modifierE);
                    ComposeIcon.Icon(AccountHelper.painterResource(((QuickAction) obj4).icon, composerState), " ", androidx.compose.foundation.layout.SizeKt.size(modifiers, 24), ColorResources.colorResource(R.color.feature_icon_color, composerState), composerState, 432, 0);
                    NullChecks.checkNotNullParameter((TypographyKey) composerState.consume(TypographyLocals.key), "<this>");
                    // This group wraps only the text style construction. It must stay balanced
                    // with the endGroup(false) below, or the slot table would be corrupted.
                    composerState.startGroup(-295040275);
                    FontFamilySpec fontFamilySpecF = PrefsUtils.fontFamily(SecurityHubUtils3.font());
                    FontWeightValue fontWeightValue = new FontWeightValue(700);
                    long sp = CloseableKt.toSp(12);
                    long sp2 = CloseableKt.toSp(16);
                    long em = CloseableKt.toEm(0.5d);
                    // Bold (weight 700) style built from 12 sp, 16 sp and 0.5 em measurements.
                    TextStyleSpec textStyleSpec = new TextStyleSpec(0L, sp, fontWeightValue, fontFamilySpecF, em, 0, sp2, 16645977);
                    composerState.endGroup(false);
                    long jN = ColorResources.colorResource(R.color.radius_text_color, composerState);
                    ResponseDispatcher.Text(((QuickAction) obj4).title, null, jN, 0L, null, 0L, null, 0L, 2, false, 2, 2, textStyleSpec, composerState, 0, 27696, 38906);
                    // Closes the row node opened by startNode.
                    composerState.endGroup(true);
                    break;
                } else {
                    composerState.skipToGroupEnd();
                    break;
                }
            case 1:
                ContentPadding contentPadding = (ContentPadding) obj;
                ComposerState composer = (ComposerState) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(contentPadding, "it");
                // When the caller supplied no flags for the padding (bits 1 and 2 clear), they are
                // computed here. The result is 4 if the padding changed, otherwise 2.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue = iIntValue3 | (composer.changed(contentPadding) ? 4 : 2);
                } else {
                    iIntValue = iIntValue3;
                }
                // The padding bits are now known, so masking with 19 decides skipping. Only a
                // result of 18 with a skipping composer avoids re-emitting the box.
                if ((iIntValue & 19) != 18 || !composer.skipping()) {
                    FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                    // The box fills the screen, inset by the scaffold padding passed in as the
                    // first argument.
                    PassiveModifier modifierJ = androidx.compose.foundation.layout.PaddingKt.padding(fillElement, contentPadding);
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    int i2 = composer.compoundKeyHash;
                    LocalsMap localsMap2 = composer.currentLocals();
                    PassiveModifier modifierE2 = ResponseParser.materialize(composer, modifierJ);
                    ComposerSingletons.Companion.getClass();
                    ComposeApplier composeApplier2 = ComposeNodeFns.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeApplier2);
                    } else {
                        composer.useNode();
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, boxPolicy);
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocals, localsMap2);
                    NodeSetter nodeSetter2 = ComposeNodeFns.setKeyHash;
                    if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                        CompositeKeys.update(i2, composer, i2, nodeSetter2);
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, modifierE2);
                    // Emitted before the wrapped content, so the splash image is the box's first
                    // child. It fills the box over a surface-coloured background.
                    CloseableKt.Image(AccountHelper.painterResource(R.drawable.onboard_splash, composer), null, androidx.compose.foundation.FoundationModifiers.background(fillElement, ActiveColors.surface, ConfigReader.shape), null, ContentScales.fill, 0.0f, composer, 25008, 104);
                    ((ComposableAction) obj4).invoke(composer, (Integer) 0);
                    composer.endGroup(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                ContentPadding contentPadding3 = (ContentPadding) obj;
                ComposerState triConsumer = (ComposerState) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(contentPadding3, "it");
                // Skips only when the masked flags equal 16 and the composer can skip. Otherwise
                // the tip list is rebuilt from scratch on every pass.
                if ((iIntValue4 & 17) != 16 || !triConsumer.skipping()) {
                    int i3 = TipsActivity.$stable;
                    TipsActivity tipsActivity = (TipsActivity) obj4;
                    // Only Boolean.TRUE counts as hidden; null and false both leave the vault tip
                    // eligible.
                    Boolean bool = (Boolean) StateHelpers.collectAsState(tipsActivity.getViewModel().vaultHidden, triConsumer).getValue();
                    Boolean bool2 = Boolean.TRUE;
                    boolean zAreEqual = NullChecks.areEqual(bool, bool2);
                    ArrayList arrayList = new ArrayList();
                    // This label is substituted into the vault title and into all three vault tip
                    // texts below.
                    String strI = tipsActivity.getViewModel().labelFor(tipsActivity.vaultKey);
                    String string = tipsActivity.getString(R.string.security_feature_pin_scramble);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    // isAvailable receives a second intent built with the same arguments as the
                    // one stored in the tip.
                    TipItem tipItem = new TipItem(0, string, CollectionUtils2.listOf(tipsActivity.getString(R.string.main_screen_tip_text_pin_pad_scramble_1), tipsActivity.getString(R.string.main_screen_tip_text_pin_pad_scramble_2)), "PIN_SCRAMBLING_SECURITY_FEATURE", R.drawable.ic_pin_pad_scramble_tip, tipsActivity.getViewModel().featureIntent("PIN_SCRAMBLING_SECURITY_FEATURE", true), "pref_pin_scramble_counter", tipsActivity.getViewModel().isAvailable(tipsActivity.getViewModel().featureIntent("PIN_SCRAMBLING_SECURITY_FEATURE", true)));
                    String string2 = tipsActivity.getString(R.string.security_feature_network_protection);
                    NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
                    TipItem tipItem2 = new TipItem(1, string2, CollectionUtils2.listOf(tipsActivity.getString(R.string.main_screen_tip_text_network_protection_1), tipsActivity.getString(R.string.main_screen_tip_text_network_protection_2)), "NETWORK_PROTECTION_SECURITY_FEATURE", R.drawable.ic_network_protection_tip, tipsActivity.getViewModel().featureIntent("NETWORK_PROTECTION_SECURITY_FEATURE", true), "pref_network_protection_counter", tipsActivity.getViewModel().isAvailable(tipsActivity.getViewModel().featureIntent("NETWORK_PROTECTION_SECURITY_FEATURE", true)));
                    String string3 = tipsActivity.getString(R.string.security_feature_lock_screen_security);
                    NullChecks.checkNotNullExpressionValue(string3, "getString(...)");
                    TipItem tipItem3 = new TipItem(2, string3, SecureLockUtilsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_lock_screen_security_1)), "LOCKSCREEN_SECURITY_FEATURE", R.drawable.ic_lock_screen_security_tip, tipsActivity.getViewModel().featureIntent("LOCKSCREEN_SECURITY_FEATURE", true), "pref_lock_screen_counter", tipsActivity.getViewModel().isAvailable(tipsActivity.getViewModel().featureIntent("LOCKSCREEN_SECURITY_FEATURE", true)));
                    String string4 = tipsActivity.getString(R.string.privacy_item_privacy_dashboard);
                    NullChecks.checkNotNullExpressionValue(string4, "getString(...)");
                    TipItem tipItem4 = new TipItem(3, string4, SecureLockUtilsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_privacy_dashboard_1)), "PRIVACY_DASHBOARD", R.drawable.ic_privacy_dashboard_tip, tipsActivity.getViewModel().privacyIntent("PRIVACY_DASHBOARD"), "pref_privacy_dash_counter", tipsActivity.getViewModel().isAvailable(tipsActivity.getViewModel().privacyIntent("PRIVACY_DASHBOARD")));
                    String string5 = tipsActivity.getString(R.string.privacy_item_permission_manager);
                    NullChecks.checkNotNullExpressionValue(string5, "getString(...)");
                    TipItem tipItem5 = new TipItem(4, string5, SecureLockUtilsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_permission_manager_1)), "PERMISSION_MANAGER", R.drawable.ic_permission_manager_tip, tipsActivity.getViewModel().privacyIntent("PERMISSION_MANAGER"), "pref_permission_counter", tipsActivity.getViewModel().isAvailable(tipsActivity.getViewModel().privacyIntent("PERMISSION_MANAGER")));
                    String string6 = tipsActivity.getString(R.string.privacy_item_privacy_controls);
                    NullChecks.checkNotNullExpressionValue(string6, "getString(...)");
                    TipItem tipItem6 = new TipItem(5, string6, SecureLockUtilsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_privacy_controls_1)), "PRIVACY_CONTROLS", R.drawable.ic_privacy_controls_tip, tipsActivity.getViewModel().privacyIntent("PRIVACY_CONTROLS"), "pref_privacy_control_counter", tipsActivity.getViewModel().isAvailable(tipsActivity.getViewModel().privacyIntent("PRIVACY_CONTROLS")));
                    String string7 = tipsActivity.getString(R.string.security_feature_secure_vault);
                    NullChecks.checkNotNullExpressionValue(string7, "getString(...)");
                    // Each vault string is a format with one argument. An extra placeholder would
                    // throw, and a missing one would just drop the label.
                    String string8 = String.format(string7, Arrays.copyOf(new Object[]{strI}, 1));
                    String string9 = tipsActivity.getString(R.string.main_screen_tip_text_secure_vault_1);
                    NullChecks.checkNotNullExpressionValue(string9, "getString(...)");
                    String string10 = String.format(string9, Arrays.copyOf(new Object[]{strI}, 1));
                    String string11 = tipsActivity.getString(R.string.main_screen_tip_text_secure_vault_2);
                    NullChecks.checkNotNullExpressionValue(string11, "getString(...)");
                    String string12 = String.format(string11, Arrays.copyOf(new Object[]{strI}, 1));
                    String string13 = tipsActivity.getString(R.string.main_screen_tip_text_secure_vault_3);
                    NullChecks.checkNotNullExpressionValue(string13, "getString(...)");
                    String str = String.format(string13, Arrays.copyOf(new Object[]{strI}, 1));
                    // The vault tip is enabled only when the vault is supported and not hidden.
                    // Non-short-circuit & evaluates both sides every time.
                    TipItem tipItem7 = new TipItem(6, string8, CollectionUtils2.listOf(string10, string12, str), "SECURE_VAULT_FEATURE", R.drawable.ic_secure_folder_tip, tipsActivity.getViewModel().featureIntent("SECURE_VAULT_FEATURE", true), "pref_secure_folder_counter", tipsActivity.getViewModel().isVaultSupported() & (!zAreEqual));
                    String string14 = tipsActivity.getString(R.string.security_feature_phishing_detection);
                    NullChecks.checkNotNullExpressionValue(string14, "getString(...)");
                    // All three checks must hold for the phishing tip. The single & runs every
                    // check even when an earlier one is false.
                    TipItem tipItem8 = new TipItem(7, string14, SecureLockUtilsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_phishing_detection)), "PHISHING_DETECTION_FEATURE", R.drawable.ic_phishing_detection_tip, tipsActivity.getViewModel().featureIntent("PHISHING_DETECTION_FEATURE", true), "pref_phishing_detection_counter", tipsActivity.getViewModel().isPhishingSupported() & SpacerComposable.supportsPhishing(tipsActivity) & SpacerComposable.isAllowed(tipsActivity));
                    String string15 = tipsActivity.getString(R.string.main_screen_tip_title_security_scan);
                    NullChecks.checkNotNullExpressionValue(string15, "getString(...)");
                    // A null scanEnabled value counts as disabled, because only Boolean.TRUE
                    // passes the comparison.
                    TipItem tipItem9 = new TipItem(8, string15, SecureLockUtilsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_security_scan)), "FIRMWARE_SECURITY_FEATURE", R.drawable.ic_security_scan_tip, new Intent(tipsActivity, (Class<?>) MalwareScanActivity.class), "pref_firmware_scan_counter", NullChecks.areEqual(tipsActivity.getViewModel().scanEnabled.current(), bool2) & SpacerComposable.supportsScan(tipsActivity));
                    // Strong authentication selects a different auto-lock text. The title stays
                    // the same either way.
                    int i4 = LockConfig.INSTANCE.authSettings().isStrongAuth() ? R.string.main_screen_tip_text_auto_lock : R.string.main_screen_tip_text_auto_lock_normal_auth;
                    String string16 = tipsActivity.getString(R.string.main_screen_tip_title_auto_lock);
                    NullChecks.checkNotNullExpressionValue(string16, "getString(...)");
                    // The display order follows this list, not the first constructor argument: 8,
                    // 6, 7, 9, 1, 2, 0, 3, 4, 5.
                    List listQ = CollectionUtils2.listOf(tipItem9, tipItem7, tipItem8, new TipItem(9, string16, SecureLockUtilsKt.listOf(tipsActivity.getString(i4)), "SECURE_LOCK_FEATURE", R.drawable.ic_auto_lock_tip, new Intent(tipsActivity, (Class<?>) SecureLockActivity.class), "prefs_auto_lock_counter", tipsActivity.getViewModel().isAvailable(tipsActivity.getViewModel().featureIntent("SECURE_LOCK_FEATURE", true)) & SpacerComposable.supportsAutoLock(tipsActivity) & SpacerComposable.isAllowed(tipsActivity)), tipItem2, tipItem3, tipItem, tipItem4, tipItem5, tipItem6);
                    // Only tips whose feature is available are shown.
                    for (Object obj5 : listQ) {
                        if (((TipItem) obj5).enabled) {
                            arrayList.add(obj5);
                        }
                    }
                    // The filtered list may be empty when no feature is available. The themed
                    // content still receives it.
                    ThemeWrapper.wrap(false, StateHelpers.composableLambda(2006526590, new ComposeContentLambda(11, arrayList, tipsActivity), triConsumer), triConsumer, 48, 1);
                    break;
                } else {
                    triConsumer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
