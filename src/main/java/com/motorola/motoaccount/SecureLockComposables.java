/*
 * Builds the secure-lock list of trusted items with Jetpack Compose, written directly against the
 * Composer API. trustedItemsSection collects the trusted places, devices and Wi-Fi counts from the
 * view model as state, turns each into a localized singular or plural summary, and emits one
 * trustedItemRow per category. The Wi-Fi row appears only when the feature service reports it
 * available. trustedItemRow emits three nested layout nodes: an icon, a spacer, then a
 * name-and-count column plus an arrow, with a remembered action built from its Intent. Both
 * functions register restart lambdas, and two small geometry helpers sit alongside.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedDevicesActivity;
import com.motorola.securityhub.securelock.ui.TrustedPlacesActivity;
import com.motorola.securityhub.securelock.ui.TrustedWifiActivity;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public abstract class SecureLockComposables {
    /**
     * changed carries the caller's change bits; each argument gets a 3-bit slot, and bit 0 must be
     * clear for the body to be skipped.
     */
    public static final void trustedItemRow(int iconRes, String name, String savedValuesCount, Intent intent, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(savedValuesCount, "savedValuesCount");
        composer.startRestartGroup(2128373777);
        // Each slot records 4 (or 32, 256, 2048) when the composer sees a new value and 2 (or 16,
        // 128, 1024) when the value is unchanged, for iconRes, name, savedValuesCount and intent
        // in that order.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(name) ? 32 : 16)
                | (composer.changed(savedValuesCount) ? 256 : 128) | (composer.changedInstance(intent) ? 2048 : 1024);
        // 1171 masks bit 0 plus the four "unchanged" bits, and 1170 means all four arguments are
        // unchanged. Example: if only name changed, the masked value is 2+128+1024 = 1154, so the
        // row recomposes.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0f);
            // Remembered click action that opens the given intent
            composer.startReplaceGroup(-1633490746);
            // The action is rebuilt on first composition, when rememberedValue is Empty, or when
            // the context or intent instance changes; otherwise the stored one is reused.
            boolean invalid = composer.changedInstance(context) | composer.changedInstance(intent);
            Object onClickValue = composer.rememberedValue();
            if (invalid || onClickValue == Composer.Companion.getEmpty()) {
                onClickValue = new ContextIntentLambda(context, intent, 5);
                composer.updateRememberedValue(onClickValue);
            }
            ActionCallback onClick = (ActionCallback) onClickValue;
            composer.endReplaceGroup();
            // The remembered action, the surface color and ResourceUtils.CORNER_SHAPE are folded
            // into the outer row's modifier together with the values 32 and 16.
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(
                    androidx.compose.foundation.a.e(fullWidth, false, null, onClick, 7),
                    ColorResources.colorResource(R.color.surface, composer), ResourceUtils.CORNER_SHAPE), 32, 16);
            Alignment.Vertical kqVar = Alignment.Companion.getCenterVertically();
            // Outer row node: icon, spacer, then the text column and the arrow
            MeasurePolicy rowPolicy = HorizontalLayouts.create(ArrangementSpecs.horizontalDefault, kqVar, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = ResponseParser.materialize(composer, rowModifier);
            c50 factory = ComposeNodeFns.factory;
            // Every node uses the same sequence: start a reusable node, create it while inserting
            // or reuse the existing one, then apply measure policy, composition locals, key hash
            // and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeFns.setLocalMap;
            TipScreenKt.updateRememberedValue(composer, setLocalMap, rowLocals);
            NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
            // The key hash is written only while inserting or when the remembered hash differs, so
            // an unchanged node is not updated again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFns.setModifier;
            TipScreenKt.updateRememberedValue(composer, setModifier, rowContent);
            // The icon gets an adjusted modifier when the count text begins with "0" and the plain
            // modifier otherwise; its content description is empty.
            CloseableKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), "",
                    savedValuesCount.startsWith("0") ? androidx.compose.foundation.layout.a.m(modifier, 4, 0.0f, 2) : modifier, null,
                    null, 0.0f, composer, 48, 120);
            SpacerComposable.place(composer, androidx.compose.foundation.layout.c.m(modifier, 20));
            // Inner row node: text column and arrow, spread across the width
            Modifier innerFullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0f);
            Arrangement.HorizontalOrVertical sharedArrangement = Arrangement.INSTANCE.getSpaceBetween();
            // SpaceBetween pushes the text column and the arrow to opposite ends of the inner row,
            // and the same arrangement is reused for the column below.
            MeasurePolicy innerRowPolicy = HorizontalLayouts.create(sharedArrangement, kqVar, composer, 54);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerContent = ResponseParser.materialize(composer, innerFullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, innerRowPolicy);
            TipScreenKt.updateRememberedValue(composer, setLocalMap, innerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                ComposeRecompose.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            TipScreenKt.updateRememberedValue(composer, setModifier, innerContent);
            // Column node holding the name and the saved count
            Modifier c = androidx.compose.foundation.layout.c.c(modifier, 0.8f);
            MeasurePolicy columnPolicy = RowLayouts.create(sharedArrangement, Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = ResponseParser.materialize(composer, c);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
            TipScreenKt.updateRememberedValue(composer, setLocalMap, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            TipScreenKt.updateRememberedValue(composer, setModifier, columnContent);
            TextComposable.render(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    UiUtils.createBodyStyle((Typography) composer.consume(TypographyLocals.TYPOGRAPHY), composer), composer,
                    (dirty >> 3) & 14, 0, 65534);
            SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(modifier, 5));
            long color = ColorResources.colorResource(R.color.on_surface, composer);
            long fontSize = CloseableKt.sp(14);
            long lineHeight = CloseableKt.sp(20);
            // The count is styled inline with on_surface color, 14sp, 20sp and a 0.25sp value, and
            // (dirty >> 6) & 14 hands savedValuesCount's change bits to this call.
            TextComposable.render(savedValuesCount, null, color, fontSize, null, CloseableKt.sp(0.25), null, lineHeight, 0, false, 0, 0,
                    null,
                    composer, ((dirty >> 6) & 14) | 0xc00c00, 6, 64370);
            // Closes the column first, so the arrow icon is placed in the inner row after it.
            composer.endNode();
            ComposeIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composer, 0), "", null,
                    ColorResources.colorResource(R.color.on_surface, composer), composer, 48, 4);
            // These two calls close the inner row and then the outer row, matching the three
            // startReusableNode calls in reverse.
            composer.endNode();
            composer.endNode();
        }
        // When a scope is returned, the restart lambda keeps the original arguments and changed
        // value so this row can be re-run on its own.
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new TrustedItemRowRestart(iconRes, name, savedValuesCount, intent, changed));
        }
    }

    /**
     * context is used both to check Wi-Fi availability and to build each row's Intent.
     */
    public static final void trustedItemsSection(Context context, SecureLockViewModel secureLockViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(secureLockViewModel, "secureLockViewModel");
        composer.startRestartGroup(-1646412451);
        // 19 masks bit 0 and the two "unchanged" bits, 2 and 16; 18 means the context and view
        // model instances are both unchanged.
        if ((((composer.changedInstance(context) ? 4 : 2) | changed | (composer.changedInstance(secureLockViewModel) ? 32 : 16)) & 19) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppServices services = AppComponents.instance;
            services.features().prepare();
            Integer placesInitial = 0;
            // Each flow is collected as state starting at 0, so the rows render before the first
            // emission; all three flows are collected even when the Wi-Fi row is hidden.
            State placesCount = StateHelpers.collectAsState(secureLockViewModel.trustedPlacesCount, placesInitial, composer, 48);
            Integer devicesInitial = 0;
            State devicesCount = StateHelpers.collectAsState(secureLockViewModel.trustedDevicesCount, devicesInitial, composer, 48);
            Integer wifiInitial = 0;
            State wifiCount = StateHelpers.collectAsState(secureLockViewModel.trustedWifiCount, wifiInitial, composer, 48);
            Integer places = (Integer) placesCount.getValue();
            // The singular string is used only for exactly 1, while null, 0 and larger counts take
            // the plural one. NumberFormat applies the default locale, so 1234 shows as "1,234" in
            // a US locale.
            String placesSummary = ComposeResources.formattedStringResource(places == null || places.intValue() != 1
                    ? R.string.multiple_trusted_places_saved_count : R.string.trusted_places_saved_count,
                    new Object[]{NumberFormat.getInstance().format((Integer) placesCount.getValue())}, composer);
            Integer devices = (Integer) devicesCount.getValue();
            String devicesSummary = ComposeResources.formattedStringResource(devices == null || devices.intValue() != 1
                    ? R.string.multiple_trusted_devices_saved_count : R.string.trusted_devices_saved_count,
                    new Object[]{NumberFormat.getInstance().format((Integer) devicesCount.getValue())}, composer);
            // The icon switches to its active variant when the count is above 0.
            trustedItemRow(((Integer) placesCount.getValue()).intValue() > 0 ? R.drawable.ic_trusted_places_active : R.drawable.ic_trusted_places,
                    ComposeResources.stringResource(R.string.trusted_places, composer), placesSummary,
                    new Intent(context, TrustedPlacesActivity.class), composer, 0);
            trustedItemRow(((Integer) devicesCount.getValue()).intValue() > 0 ? R.drawable.ic_trusted_devices_active : R.drawable.ic_trusted_devices,
                    ComposeResources.stringResource(R.string.trusted_devices, composer), devicesSummary,
                    new Intent(context, TrustedDevicesActivity.class), composer, 0);
            // Trusted Wi-Fi only appears where the feature is available
            if (services.features().isTrustedWifiAvailable(context)) {
                Integer wifi = (Integer) wifiCount.getValue();
                String wifiSummary = ComposeResources.formattedStringResource(wifi == null || wifi.intValue() != 1
                        ? R.string.multiple_trusted_wifi_saved_count : R.string.trusted_wifi_saved_count,
                        new Object[]{NumberFormat.getInstance().format((Integer) wifiCount.getValue())}, composer);
                trustedItemRow(((Integer) wifiCount.getValue()).intValue() > 0 ? R.drawable.ic_trusted_wifi_active : R.drawable.ic_trusted_wifi,
                        ComposeResources.stringResource(R.string.trusted_wifi, composer), wifiSummary,
                        new Intent(context, TrustedWifiActivity.class), composer, 0);
            }
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            // The restart lambda re-runs this section with the same context, view model and
            // changed value.
            r.updateScope(new ContextIndexedLambda(context, changed, 11, secureLockViewModel));
        }
    }

    /**
     * Copies an Android Rect's edges into a Compose IntRect in left, top, right, bottom order.
     */
    public static final androidx.compose.ui.unit.IntRect toBounds(android.graphics.Rect edges) {
        return new androidx.compose.ui.unit.IntRect(edges.left, edges.top, edges.right, edges.bottom);
    }

    // Packs two floats into one long, the first in the high 32 bits
    public static final long packFloats(float high, float low) {
        // Raw bits keep NaN payloads intact, and the 0xFFFFFFFF mask stops a negative low value
        // from sign-extending over the high half. Example: 1.0f and 2.0f pack to
        // 0x3F80000040000000.
        return (((long) Float.floatToRawIntBits(high)) << 32) | (((long) Float.floatToRawIntBits(low)) & 4294967295L);
    }
}
