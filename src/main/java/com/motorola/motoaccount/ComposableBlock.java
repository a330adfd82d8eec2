/*
 * Renders one of three Compose bodies chosen by variant, and each body reads target as a different
 * type. Variant 0 fills a card row with a QuickAction's icon and title. Variant 1 builds a padded
 * full-size box with a splash image, then runs a Function2 as its content. Every other variant
 * builds the tip list for a TipsActivity, keeps only the available tips and hands them to
 * ThemeWrapper. Each body first tests its changed mask and the composer's skipping state, and
 * jumps to the group end instead of emitting when both allow it; every path returns Unit.
 */
package com.motorola.motoaccount;

import android.content.Intent;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.SecureLockActivity;
import com.motorola.securityhub.ui.view.MalwareScanActivity;
import com.motorola.securityhub.ui.view.TipsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ComposableBlock implements ThreeArgContent {
    /**
     * Selects the body in invoke: 0 and 1 have their own cases, and any other value, negative ones
     * included, reaches the tips body.
     */
    public final int variant;
    /**
     * Cast per variant: QuickAction for 0, Function2 for 1, TipsActivity otherwise; a mismatched
     * type fails with ClassCastException only when that body runs, not when the block is built.
     */
    public final Object target;

    public ComposableBlock(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iIntValue;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        switch (this.variant) {
            case 0:
                Composer composerState = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // A null ColumnScope receiver throws here, before the skip test or any node is
                // emitted.
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$ElevatedCard");
                // The body is skipped only when the mask has bit 16 set and bit 1 clear and the
                // composer reports it may skip; e.g. mask 16 can skip, while 17 or 0 always runs
                // the body.
                if ((iIntValue2 & 17) != 16 || !composerState.getSkipping()) {
                    Modifier modifiers = Modifier.Companion;
                    Modifier modifierK = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifiers, 1.0f), 16);
                    // Row measure policy from ArrangementSpecs.start and Alignments.horizontal; it
                    // is set on the node opened below, whose children are the icon and the title.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayouts.measurePolicy(ArrangementSpecs.start, Alignments.horizontal, composerState, 6);
                    // The compound key hash is captured here and later compared with the
                    // remembered value to decide whether applyKeyHash has to run.
                    int i = composerState.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localsMap = composerState.getCurrentCompositionLocalMap();
                    // ResponseParser.materialize resolves modifierK against this composer; the
                    // result is the last property set on the node.
                    Modifier modifierE = ResponseParser.materialize(composerState, modifierK);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    c50 composeApplier = ComposeNodeFns.factory;
                    // Opens the layout node: on first insertion a node is created through the
                    // factory, otherwise the existing one is reused, and the setters below update
                    // it in either case.
                    composerState.startReusableNode();
                    if (composerState.getInserting()) {
                        composerState.createNode(composeApplier);
                    } else {
                        composerState.useNode();
                    }
                    // Measure policy and composition locals are passed with their node setters to
                    // TipScreenKt.updateRememberedValue.
                    TipScreenKt.updateRememberedValue(composerState, ComposeNodeFns.setMeasurePolicy, rowPolicy);
                    TipScreenKt.updateRememberedValue(composerState, ComposeNodeFns.setLocalMap, localsMap);
                    NodeSetter nodeSetter = ComposeNodeFns.setKeyHash;
                    // The key hash is applied only when the node is being inserted or the
                    // remembered value differs from the hash; e.g. a reused node whose remembered
                    // value already equals i skips applyKeyHash.
                    if (composerState.getInserting() || !Intrinsics.areEqual(composerState.rememberedValue(), Integer.valueOf(i))) {
                        ComposeRecompose.applyKeyHash(i, composerState, i, nodeSetter);
                    }
                    TipScreenKt.updateRememberedValue(composerState, ComposeNodeFns.setModifier, modifierE);
                    // The row's children start here: the QuickAction icon, tinted with
                    // feature_icon_color and given a single-space content description, comes
                    // before the title text.
                    ComposeIcon.icon(AccountHelper.painterResource(((QuickAction) obj4).icon, composerState), " ", androidx.compose.foundation.layout.c.j(modifiers, 24), ColorResources.colorResource(R.color.feature_icon_color, composerState), composerState, 432, 0);
                    Intrinsics.checkNotNullParameter((androidx.compose.material3.Typography) composerState.consume(TypographyLocals.TYPOGRAPHY), "<this>");
                    // The text style is built inside a replace group that closes right after it,
                    // keeping group start and end balanced.
                    composerState.startReplaceGroup(-295040275);
                    // Style inputs: weight 700, the display font family, two sp values of 12 and
                    // 16, and 0.5 em, placed into TextStyleSpec by position.
                    androidx.compose.ui.text.font.FontFamily fontFamilySpecF = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
                    androidx.compose.ui.text.font.FontWeight fontWeightValue = new androidx.compose.ui.text.font.FontWeight(700);
                    long sp = CloseableKt.sp(12);
                    long sp2 = CloseableKt.sp(16);
                    long em = CloseableKt.em(0.5d);
                    TextStyleSpec textStyleSpec = new TextStyleSpec(0L, sp, fontWeightValue, fontFamilySpecF, em, 0, sp2, 16645977);
                    composerState.endReplaceGroup();
                    long jN = ColorResources.colorResource(R.color.radius_text_color, composerState);
                    // Draws the QuickAction title in radius_text_color with the style built above,
                    // as the row's second child after the icon.
                    TextComposable.render(((QuickAction) obj4).title, null, jN, 0L, null, 0L, null, 0L, 2, false, 2, 2, textStyleSpec, composerState, 0, 27696, 38906);
                    // Closing the node ends the row; anything emitted after this is no longer one
                    // of its children.
                    composerState.endNode();
                    break;
                } else {
                    composerState.skipToGroupEnd();
                    break;
                }
            case 1:
                PaddingValues contentPadding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentPadding, "it");
                // When bits 2 and 4 are both clear the caller gave no change state for the
                // padding, so the composer is asked: 4 marks it changed, 2 unchanged; e.g.
                // incoming 16 becomes 20 or 18.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue = iIntValue3 | (composer.changed(contentPadding) ? 4 : 2);
                } else {
                    iIntValue = iIntValue3;
                }
                // Skipping needs bits 16 and 2 set and bit 1 clear, plus a skipping composer: 18 &
                // 19 = 18 can skip, while 20 & 19 = 16 runs the body.
                if ((iIntValue & 19) != 18 || !composer.getSkipping()) {
                    // fillElement is used twice: padded with contentPadding for the box node, and
                    // unpadded as the base of the image modifier.
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier modifierJ = androidx.compose.foundation.layout.PaddingKt.padding(fillElement, contentPadding);
                    // Box measure policy with Alignments.TOP_LEFT and false; the node below
                    // follows the same create-or-reuse and setter sequence as the row in variant
                    // 0.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxLayouts.create(Alignments.TOP_LEFT, false);
                    int i2 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierE2 = ResponseParser.materialize(composer, modifierJ);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    c50 composeApplier2 = ComposeNodeFns.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeApplier2);
                    } else {
                        composer.useNode();
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, boxPolicy);
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, localsMap2);
                    NodeSetter nodeSetter2 = ComposeNodeFns.setKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                        ComposeRecompose.applyKeyHash(i2, composer, i2, nodeSetter2);
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, modifierE2);
                    // The splash image, stretched with ContentScale.FillBounds and given no
                    // content description, is emitted first; the Function2 target is then invoked
                    // with this composer and 0, so its content follows the image inside the same
                    // node.
                    CloseableKt.Image(AccountHelper.painterResource(R.drawable.onboard_splash, composer), null, androidx.compose.foundation.a.a(fillElement, ActiveColors.surface, ConfigReader.shape), null, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), 0.0f, composer, 25008, 104);
                    ((kotlin.jvm.functions.Function2) obj4).invoke(composer, (Integer) 0);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                PaddingValues contentPadding3 = (PaddingValues) obj;
                Composer triConsumer = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentPadding3, "it");
                // Same skip rule as variant 0: mask 16 with a skipping composer jumps to the group
                // end.
                if ((iIntValue4 & 17) != 16 || !triConsumer.getSkipping()) {
                    int i3 = TipsActivity.$stable;
                    TipsActivity tipsActivity = (TipsActivity) obj4;
                    // observeAsState subscribes to stateT for this composition, so a new value
                    // recomposes this body; zAreEqual is true only for Boolean.TRUE, and a null or
                    // false value counts as false.
                    Boolean bool = (Boolean) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(tipsActivity.getViewModel().stateT, triConsumer, 0).getValue();
                    Boolean bool2 = Boolean.TRUE;
                    boolean zAreEqual = Intrinsics.areEqual(bool, bool2);
                    // Rebuilt from scratch on every composition that runs this body, then filled
                    // by the availability filter below.
                    ArrayList arrayList = new ArrayList();
                    // Vault app name for vaultKey, later substituted into the vault title and its
                    // three text lines.
                    String strI = tipsActivity.getViewModel().getSecureVaultAppName(tipsActivity.vaultKey);
                    String string = tipsActivity.getString(R.string.security_feature_pin_scramble);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Each TipItem gets, in order, an index, a title, its text lines, a feature
                    // key, an icon, an Intent, a pref_ string and a flag; here the flag is whether
                    // the PIN scramble feature Intent resolves, with getFeatureIntent called a
                    // second time for that test.
                    TipItem tipItem = new TipItem(0, string, CollectionsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_pin_pad_scramble_1), tipsActivity.getString(R.string.main_screen_tip_text_pin_pad_scramble_2)), "PIN_SCRAMBLING_SECURITY_FEATURE", R.drawable.ic_pin_pad_scramble_tip, tipsActivity.getViewModel().getFeatureIntent("PIN_SCRAMBLING_SECURITY_FEATURE", true), "pref_pin_scramble_counter", tipsActivity.getViewModel().isIntentResolvable(tipsActivity.getViewModel().getFeatureIntent("PIN_SCRAMBLING_SECURITY_FEATURE", true)));
                    String string2 = tipsActivity.getString(R.string.security_feature_network_protection);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    TipItem tipItem2 = new TipItem(1, string2, CollectionsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_network_protection_1), tipsActivity.getString(R.string.main_screen_tip_text_network_protection_2)), "NETWORK_PROTECTION_SECURITY_FEATURE", R.drawable.ic_network_protection_tip, tipsActivity.getViewModel().getFeatureIntent("NETWORK_PROTECTION_SECURITY_FEATURE", true), "pref_network_protection_counter", tipsActivity.getViewModel().isIntentResolvable(tipsActivity.getViewModel().getFeatureIntent("NETWORK_PROTECTION_SECURITY_FEATURE", true)));
                    String string3 = tipsActivity.getString(R.string.security_feature_lock_screen_security);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    TipItem tipItem3 = new TipItem(2, string3, CollectionsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_lock_screen_security_1)), "LOCKSCREEN_SECURITY_FEATURE", R.drawable.ic_lock_screen_security_tip, tipsActivity.getViewModel().getFeatureIntent("LOCKSCREEN_SECURITY_FEATURE", true), "pref_lock_screen_counter", tipsActivity.getViewModel().isIntentResolvable(tipsActivity.getViewModel().getFeatureIntent("LOCKSCREEN_SECURITY_FEATURE", true)));
                    String string4 = tipsActivity.getString(R.string.privacy_item_privacy_dashboard);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // The three privacy tips take their Intents from getPrivacyIntent instead of
                    // getFeatureIntent, and their flag is again whether that Intent resolves.
                    TipItem tipItem4 = new TipItem(3, string4, CollectionsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_privacy_dashboard_1)), "PRIVACY_DASHBOARD", R.drawable.ic_privacy_dashboard_tip, tipsActivity.getViewModel().getPrivacyIntent("PRIVACY_DASHBOARD"), "pref_privacy_dash_counter", tipsActivity.getViewModel().isIntentResolvable(tipsActivity.getViewModel().getPrivacyIntent("PRIVACY_DASHBOARD")));
                    String string5 = tipsActivity.getString(R.string.privacy_item_permission_manager);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    TipItem tipItem5 = new TipItem(4, string5, CollectionsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_permission_manager_1)), "PERMISSION_MANAGER", R.drawable.ic_permission_manager_tip, tipsActivity.getViewModel().getPrivacyIntent("PERMISSION_MANAGER"), "pref_permission_counter", tipsActivity.getViewModel().isIntentResolvable(tipsActivity.getViewModel().getPrivacyIntent("PERMISSION_MANAGER")));
                    String string6 = tipsActivity.getString(R.string.privacy_item_privacy_controls);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    TipItem tipItem6 = new TipItem(5, string6, CollectionsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_privacy_controls_1)), "PRIVACY_CONTROLS", R.drawable.ic_privacy_controls_tip, tipsActivity.getViewModel().getPrivacyIntent("PRIVACY_CONTROLS"), "pref_privacy_control_counter", tipsActivity.getViewModel().isIntentResolvable(tipsActivity.getViewModel().getPrivacyIntent("PRIVACY_CONTROLS")));
                    String string7 = tipsActivity.getString(R.string.security_feature_secure_vault);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    // Each vault string is a format pattern given strI as its one argument;
                    // String.format here uses the default locale.
                    String string8 = String.format(string7, Arrays.copyOf(new Object[]{strI}, 1));
                    String string9 = tipsActivity.getString(R.string.main_screen_tip_text_secure_vault_1);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    String string10 = String.format(string9, Arrays.copyOf(new Object[]{strI}, 1));
                    String string11 = tipsActivity.getString(R.string.main_screen_tip_text_secure_vault_2);
                    Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                    String string12 = String.format(string11, Arrays.copyOf(new Object[]{strI}, 1));
                    String string13 = tipsActivity.getString(R.string.main_screen_tip_text_secure_vault_3);
                    Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                    String str = String.format(string13, Arrays.copyOf(new Object[]{strI}, 1));
                    // The vault flag is isSecureVaultAvailable and not zAreEqual, evaluated with
                    // non-short-circuit &: available with stateT true gives false, so the vault
                    // tip is dropped.
                    TipItem tipItem7 = new TipItem(6, string8, CollectionsKt.listOf(string10, string12, str), "SECURE_VAULT_FEATURE", R.drawable.ic_secure_folder_tip, tipsActivity.getViewModel().getFeatureIntent("SECURE_VAULT_FEATURE", true), "pref_secure_folder_counter", tipsActivity.getViewModel().isSecureVaultAvailable() & (!zAreEqual));
                    String string14 = tipsActivity.getString(R.string.security_feature_phishing_detection);
                    Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                    // Phishing needs isPhishingDetectionAvailable, supportsPhishing and isAllowed
                    // all true; all three are called even when an earlier one is false.
                    TipItem tipItem8 = new TipItem(7, string14, CollectionsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_phishing_detection)), "PHISHING_DETECTION_FEATURE", R.drawable.ic_phishing_detection_tip, tipsActivity.getViewModel().getFeatureIntent("PHISHING_DETECTION_FEATURE", true), "pref_phishing_detection_counter", tipsActivity.getViewModel().isPhishingDetectionAvailable() & SpacerComposable.supportsPhishing(tipsActivity) & SpacerComposable.isAllowed(tipsActivity));
                    String string15 = tipsActivity.getString(R.string.main_screen_tip_title_security_scan);
                    Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                    // The scan tip opens MalwareScanActivity directly; its flag needs flowJ's
                    // current value to equal Boolean.TRUE, so null counts as false, and
                    // supportsScan to hold.
                    TipItem tipItem9 = new TipItem(8, string15, CollectionsKt.listOf(tipsActivity.getString(R.string.main_screen_tip_text_security_scan)), "FIRMWARE_SECURITY_FEATURE", R.drawable.ic_security_scan_tip, new Intent(tipsActivity, (Class<?>) MalwareScanActivity.class), "pref_firmware_scan_counter", Intrinsics.areEqual(tipsActivity.getViewModel().flowJ.getValue(), bool2) & SpacerComposable.supportsScan(tipsActivity));
                    // The auto-lock text resource depends on isStrongAuth from the feature config.
                    int i4 = FeatureSupport.INSTANCE.config().isStrongAuth() ? R.string.main_screen_tip_text_auto_lock : R.string.main_screen_tip_text_auto_lock_normal_auth;
                    String string16 = tipsActivity.getString(R.string.main_screen_tip_title_auto_lock);
                    Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                    // List order, not index, sets the order of arrayList: 8, 6, 7, 9, 1, 2, 0, 3,
                    // 4, 5. The auto-lock tip is built inline, its flag combining resolvability of
                    // the SECURE_LOCK_FEATURE Intent with supportsAutoLock and isAllowed.
                    List listQ = CollectionsKt.listOf(tipItem9, tipItem7, tipItem8, new TipItem(9, string16, CollectionsKt.listOf(tipsActivity.getString(i4)), "SECURE_LOCK_FEATURE", R.drawable.ic_auto_lock_tip, new Intent(tipsActivity, (Class<?>) SecureLockActivity.class), "prefs_auto_lock_counter", tipsActivity.getViewModel().isIntentResolvable(tipsActivity.getViewModel().getFeatureIntent("SECURE_LOCK_FEATURE", true)) & SpacerComposable.supportsAutoLock(tipsActivity) & SpacerComposable.isAllowed(tipsActivity)), tipItem2, tipItem3, tipItem, tipItem4, tipItem5, tipItem6);
                    // Only tips whose feature is available are shown.
                    for (Object obj5 : listQ) {
                        if (((TipItem) obj5).available) {
                            arrayList.add(obj5);
                        }
                    }
                    // The filtered list, possibly empty, and the activity go into
                    // ComposeContentLambda, wrapped as a composable lambda and handed to
                    // ThemeWrapper.wrap with false.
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
