/*
 * Checks a certificate chain against a bundled list of serial-number entries and a pinned root
 * key, and draws the trusted Wi-Fi screen with Compose. TrustedWifiContent collects the view
 * model's trusted-network set and three mode flows and folds the modes into one combined flag. It
 * then emits one TrustedWifiItem row per network and, when the connected network is not yet
 * trusted, one extra row with its SSID and a switch. Each TrustedWifiItem remembers three dialog
 * flags that its switch callback receives and that decide which confirmation dialog is shown.
 * AddTrustedWifiButton draws a standalone clickable row built around a Wi-Fi settings intent, and
 * each composable here registers a lambda to recompose with its own arguments.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.util.Base64;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.motorola.securityhub.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds only static members; because it is abstract, it is never instantiated directly.
 */
public abstract class TrustedWifiScreens {
    // Walks the chain from the root down, checking validity, signatures and the revocation entries,
    // then compares the root's public key with the pinned key.
    public static Boolean verifyCertificateChain(Context context, X509Certificate[] chain) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // The walk starts with the last certificate as its own issuer, so the root must be
        // self-signed, and an empty array fails here with ArrayIndexOutOfBoundsException. The
        // expected order puts the leaf at index 0 and the root at the end, with each certificate
        // signed by the one after it.
        Certificate prevCert = chain[chain.length - 1];
        // The raw resource status is read again on every call, and only its entries object is
        // kept, keyed by serial number.
        InputStream is = context.getResources().openRawResource(R.raw.status);
        InputStreamReader reader = new InputStreamReader(is);
        JsonObject statusObj;
        // The finally block closes the reader, and the resource stream with it, whether parsing
        // succeeds or throws.
        try {
            statusObj = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entries");
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
                // Closing the read-only resource stream does not affect the parsed entries.
            }
        }

        // For [leaf, intermediate, root], i = 2 checks the root with its own key, i = 1 checks the
        // intermediate with the root's key, and i = 0 checks the leaf with the intermediate's key.
        // Any failed check throws and ends the method, so false comes back only from the key
        // comparison at the end.
        for (int i = chain.length - 1; i >= 0; i--) {
            X509Certificate curCert = chain[i];
            // Validity is checked against the current time; an expired or not-yet-valid
            // certificate throws a CertificateException subtype.
            curCert.checkValidity();
            // A signature that does not match the issuer's key throws SignatureException.
            curCert.verify(prevCert.getPublicKey());
            BigInteger serialNumber = curCert.getSerialNumber();
            if (serialNumber == null) {
                throw new IllegalArgumentException("serialNumber cannot be null");
            }
            // Keys in entries must be lowercase hex with no leading zeros, matching
            // BigInteger.toString(16); serial 255 becomes "ff" and serial 4096 becomes "1000".
            String serialNumberString = serialNumber.toString(16).toLowerCase();
            boolean containsAlias = statusObj.has(serialNumberString);
            // A listed serial whose value deserializes to a non-null SecureLockUtilsKt throws
            // ClassCastException and stops the walk, while a JSON null value deserializes to null
            // and lets the walk go on. Because && short-circuits, a Gson instance is built only
            // for serials that are listed.
            if (containsAlias && ((SecureLockUtilsKt) new Gson().fromJson(statusObj.get(serialNumberString), SecureLockUtilsKt.class)) != null) {
                throw new ClassCastException();
            }
            // The current certificate becomes the key source for the next, lower index.
            prevCert = curCert;
        }
        // Decodes the pinned key bytes with Base64 default flags.
        byte[] googCert = Base64.decode("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAr7bHgiuxpwHsK7Qui8xUFmOr75gvMsd/dTEDDJdSSxtf6An7xyqpRR90PL2abxM1dEqlXnf2tqw1Ne4Xwl5jlRfdnJLmN0pTy/4lj4/7tv0Sk3iiKkypnEUtR6WfMgH0QZfKHM1+di+y9TFRtv6y//0rb+T+W8a9nsNL/ggjnar86461qO0rOs2cXjp3kOG1FEJ5MVmFmBGtnrKpa73XpXyTqRxB/M0n1n/W9nGqC4FSYa04T6N5RIZGBN2z2MT5IKGbFlbC8UrW0DxW7AYImQQcHtGl/m00QLVWutHQoVJYnFPlXTcHYvASLu+RhhsbDmxMgJJ0mcDpvsC4PjvB+TxywElgS70vE0XmLD+OJtvsBslHZvPBKCOdT0MS+tgSOIfga+z1Z1g7+DVagf7quvmag8jfPioyKvxnK/EgsTUVi2ghzq8wm27ud/mIM7AY2qEORR8Go3TVB4HzWQgpZrt3i5MIlCaY504LzSRiigHCzAPlHws+W0rB5N+er5/2pJKnfBSDiCiFAVtCLOZ7gLiMm0jhO2B6tUXHI/+MRPjy02i59lINMRRev56GKtcd9qO/0kUJWdZTdA2XoS82ixPvZtXQpUpuL12ab+9EaDK8Z4RHJYYfCT3Q5vNAXaiWQ+8PTWm2QgBR/bkwSWc+NpUFgNPN9PvQi8WEg5UmAGMCAwEAAQ==", 0);
        // Compares the root's encoded public key with the pinned bytes byte for byte. A root that
        // passed every check above but carries a different key yields false.
        return Boolean.valueOf(Arrays.equals(chain[chain.length - 1].getPublicKey().getEncoded(), googCert));

    }

    /**
     * Emits one clickable row with a plus icon, a spacer and the add_trusted_wifi label, with icon
     * and label tinted firmware_review_btn_color. context is its only input.
     */
    public static final void AddTrustedWifiButton(Context context, Composer $composer, int $changed) {
        $composer.startRestartGroup(2117927094);
        // The skip test keeps the low two bits and skips only when bit 1 is set, bit 0 is clear
        // and the composer is skipping. For example, $changed 0 with an unchanged context gives 0
        // | 2 = 2, which skips, while a changed context gives 0 | 4 = 4 and 4 & 3 = 0, which
        // rebuilds the row.
        if ((($changed | ($composer.changedInstance(context) ? 4 : 2)) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.c.c(companion, 1.0F);
            // The click callback lives in its own replaceable group. It is rebuilt when context or
            // intent differs from the remembered instance, or on first composition while the slot
            // still holds the empty sentinel.
            $composer.startReplaceGroup(-1633490746);
            boolean z = $composer.changedInstance(context) | $composer.changedInstance(intent);
            Object obj = $composer.rememberedValue();
            // Composer.Companion.getEmpty() is the sentinel a slot holds before anything has been
            // remembered in it.
            if (z || obj == Composer.Companion.getEmpty()) {
                obj = new ContextIntentLambda(context, intent, 6);
                $composer.updateRememberedValue(obj);
            }
            ActionCallback onClick = (ActionCallback) obj;
            $composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(fillWidth, false, null, onClick, 7), 32, 20);
            Alignment.Vertical centerHorizontally = Alignment.Companion.getCenterVertically();
            // The row uses the horizontalDefault arrangement with vertical centering, and flag 48
            // is passed through to HorizontalLayouts.create.
            MeasurePolicy rowMeasurePolicy = HorizontalLayouts.create(ArrangementSpecs.horizontalDefault, centerHorizontally, $composer, 48);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ResponseParser.materialize($composer, modifier);
            c50 constructor = ComposeNodeFns.factory;
            // A node is emitted in this order: start a reusable node, create it when inserting or
            // reuse the existing one otherwise, set measure policy, composition locals, key hash
            // and modifier, and finally endNode. Everything composed before endNode becomes the
            // node's content, so the setters must run first.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            TipScreenKt.updateRememberedValue($composer, ComposeNodeFns.setMeasurePolicy, rowMeasurePolicy);
            TipScreenKt.updateRememberedValue($composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeRecompose.applyKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            TipScreenKt.updateRememberedValue($composer, ComposeNodeFns.setModifier, materializedModifier);
            ComposeIcon.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_plus, $composer, 0), "", null, ColorResources.colorResource(R.color.firmware_review_btn_color, $composer), $composer, 48, 4);
            SpacerComposable.place($composer, androidx.compose.foundation.layout.c.m(companion, 10));
            // The label style is built from the Typography read through
            // TypographyLocals.TYPOGRAPHY.
            TextComposable.render(SecurityHubUtils3.getStringComposable(R.string.add_trusted_wifi, $composer), null, ColorResources.colorResource(R.color.firmware_review_btn_color, $composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, UiUtils.createLargeTitleStyle((androidx.compose.material3.Typography) $composer.consume(TypographyLocals.TYPOGRAPHY), $composer), $composer, 0, 0, 65530);
            $composer.endNode();
        }
        // endRestartGroup returns null when no restart scope was needed. Otherwise the scope gets
        // a lambda that reruns this composable with the same context and $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContextRecomposeLambda(context, $changed, 7));
        }
    }

    /**
     * Stacks one TrustedWifiItem per trusted network, followed by an extra row for the connected
     * network when it is not trusted. Both parameters must be non-null, because
     * checkNotNullParameter throws otherwise.
     */
    public static final void TrustedWifiContent(TrustedNetworkViewModel secureLockViewModel, MutableState connectedWifiInfo, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(secureLockViewModel, "secureLockViewModel");
        Intrinsics.checkNotNullParameter(connectedWifiInfo, "connectedWifiInfo");
        $composer.startRestartGroup(-1875760414);
        // Each parameter gets its own slot: 4 means the view model changed and 2 means it is the
        // same; 32 and 16 mean the same for connectedWifiInfo.
        int $dirty = $changed | ($composer.changedInstance(secureLockViewModel) ? 4 : 2) | ($composer.changed(connectedWifiInfo) ? 32 : 16);
        // The body is skipped only when both inputs are the same: 2 | 16 = 18 and 18 & 0x13 = 18.
        // A changed view model gives 4 | 16 = 20 and 20 & 0x13 = 16, so the body runs, and bit 0
        // set in $changed forces the body too, since 19 & 0x13 = 19.
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            State trustedWifis = StateHelpers.collectAsState(secureLockViewModel.trustedWifis, $composer);
            Integer valueOf = 0;
            // The three mode states read 0 until their flows emit, and flag 48 is passed with each
            // initial value.
            State trustedLockMode = StateHelpers.collectAsStateInitial(secureLockViewModel.placesEnabled, valueOf, $composer, 48);
            State trustedPatternMode = StateHelpers.collectAsStateInitial(secureLockViewModel.devicesEnabled, valueOf, $composer, 48);
            State trustedAlarmMode = StateHelpers.collectAsStateInitial(secureLockViewModel.wifiEnabled, valueOf, $composer, 48);
            Integer num = (Integer) trustedPatternMode.getValue();
            Integer lockMode;
            Integer alarmMode;
            boolean isCombinedTrusted;
            // isCombinedTrusted is true only when devicesEnabled is 0, placesEnabled is 0 and
            // wifiEnabled is 1. So 0, 0, 1 gives true, while 0, 0, 0 or any null value gives
            // false.
            if (num != null && num.intValue() == 0 && (lockMode = (Integer) trustedLockMode.getValue()) != null
                    && lockMode.intValue() == 0 && (alarmMode = (Integer) trustedAlarmMode.getValue()) != null && alarmMode.intValue() == 1) {
                isCombinedTrusted = true;
            } else {
                isCombinedTrusted = false;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer layout uses the verticalDefault arrangement with start alignment, so each
            // item row sits below the previous one.
            MeasurePolicy rowMeasurePolicy = RowLayouts.create(ArrangementSpecs.verticalDefault, Alignment.Companion.getStart(), $composer, 0);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ResponseParser.materialize($composer, companion);
            c50 constructor = ComposeNodeFns.factory;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            TipScreenKt.updateRememberedValue($composer, ComposeNodeFns.setMeasurePolicy, rowMeasurePolicy);
            TipScreenKt.updateRememberedValue($composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeRecompose.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            TipScreenKt.updateRememberedValue($composer, ComposeNodeFns.setModifier, materializedModifier);
            $composer.startReplaceGroup(21391204);
            // checkNotNull throws if the trusted set state holds null; the loop then walks a list
            // made from the set.
            Set wifis = (Set) trustedWifis.getValue();
            Intrinsics.checkNotNull(wifis);
            Iterator it = kotlin.collections.CollectionsKt.toList((Iterable) wifis).iterator();
            Object empty = Composer.Companion.getEmpty();
            // The items have no key call, so their remembered slots are matched by position in the
            // list.
            while (it.hasNext()) {
                GeofenceEvent element = (GeofenceEvent) it.next();
                $composer.startReplaceGroup(1849434622);
                Object remembered = $composer.rememberedValue();
                // The LazyFactory callback is created on first composition and then kept, because
                // no input is checked before reusing it.
                if (remembered == empty) {
                    remembered = new LazyFactory(6);
                    $composer.updateRememberedValue(remembered);
                }
                ActionCallback onAction = (ActionCallback) remembered;
                $composer.endReplaceGroup();
                // Shifting $dirty left by 3 moves the view model's bits from mask 0xe to 0x70,
                // which is its slot as TrustedWifiItem's second parameter. OR-ing in 0xc00 fills
                // onAction's slot, so TrustedWifiItem skips its own changedInstance test for
                // onAction. The wifi and isCombinedTrusted slots stay 0, so the item compares
                // those itself.
                TrustedWifiItem(element, secureLockViewModel, isCombinedTrusted, onAction, $composer, $dirty << 3 & 0x70 | 0xc00);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(21399524);
            MutableState connectedWifiState = (MutableState) connectedWifiInfo;
            // The connected row appears only when connectedWifiInfo holds a value that
            // isTrustedWifi reports as not trusted; a null value shows nothing.
            if (connectedWifiState.getValue() != null) {
                Object it2 = connectedWifiState.getValue();
                Intrinsics.checkNotNull(it2);
                // The held value must be a WifiInfo, or this cast throws ClassCastException.
                if (!secureLockViewModel.isTrustedWifi((WifiInfo) it2)) {
                    Modifier modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(companion, 1.0F), 32, 12);
                    Arrangement.Horizontal GRAVITY_END = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical centerHorizontally = Alignment.Companion.getCenterVertically();
                    // The outer row places its two children, the SSID row and the switch, with
                    // space-between arrangement and vertical centering.
                    MeasurePolicy measurePolicy = HorizontalLayouts.create(GRAVITY_END, centerHorizontally, $composer, 54);
                    int compoundKeyHash2 = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ResponseParser.materialize($composer, modifier);
                    c50 constructor2 = ComposeNodeFns.factory;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    NodeSetter setMeasurePolicy2 = ComposeNodeFns.setMeasurePolicy;
                    TipScreenKt.updateRememberedValue($composer, setMeasurePolicy2, measurePolicy);
                    NodeSetter setCompositionLocals2 = ComposeNodeFns.setLocalMap;
                    TipScreenKt.updateRememberedValue($composer, setCompositionLocals2, localMap2);
                    NodeSetter setCompositeKeyHash2 = ComposeNodeFns.setKeyHash;
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                        ComposeRecompose.applyKeyHash(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash2);
                    }
                    NodeSetter setModifier2 = ComposeNodeFns.setModifier;
                    TipScreenKt.updateRememberedValue($composer, setModifier2, materializedModifier2);
                    // The inner row holds only the SSID text and reuses the outer row's node
                    // factory and setters.
                    MeasurePolicy innerMeasurePolicy = HorizontalLayouts.create(ArrangementSpecs.horizontalDefault, centerHorizontally, $composer, 48);
                    int compoundKeyHash3 = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ResponseParser.materialize($composer, companion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    TipScreenKt.updateRememberedValue($composer, setMeasurePolicy2, innerMeasurePolicy);
                    TipScreenKt.updateRememberedValue($composer, setCompositionLocals2, localMap3);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash3)) {
                        ComposeRecompose.applyKeyHash(compoundKeyHash3, $composer, compoundKeyHash3, setCompositeKeyHash2);
                    }
                    TipScreenKt.updateRememberedValue($composer, setModifier2, materializedModifier3);
                    Object connected = connectedWifiState.getValue();
                    Intrinsics.checkNotNull(connected);
                    // The SSID is reported in quotes; strip them for display.
                    String str = kotlin.text.StringsKt.replace(((WifiInfo) connected).getSSID().toString(), "\"", "", false);
                    TextComposable.render(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, UiUtils.createBodyStyle((androidx.compose.material3.Typography) $composer.consume(TypographyLocals.TYPOGRAPHY), $composer), $composer, 0, 0, 65534);
                    // The expanded flag is remembered as false on first composition and kept
                    // across recompositions. This flag, not the view model, decides whether the
                    // switch below shows as checked.
                    Object expandedValue = ComposeHelpers.endGroupAndRemember(1849434622, $composer, true);
                    if (expandedValue == empty) {
                        expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        $composer.updateRememberedValue(expandedValue);
                    }
                    State expanded = (MutableState) expandedValue;
                    $composer.endReplaceGroup();
                    boolean checked = (Boolean) expanded.getValue();
                    $composer.startReplaceGroup(-1746271574);
                    // The updater is rebuilt when connectedWifiInfo's slot reads changed (value
                    // 32) or when the view model is a different instance. It receives the view
                    // model, connectedWifiInfo and the expanded state.
                    boolean changedInvalidate = ($dirty & 0x70) == 32 | $composer.changedInstance(secureLockViewModel);
                    Object value = $composer.rememberedValue();
                    if (changedInvalidate || value == empty) {
                        value = new WifiStateUpdater(secureLockViewModel, connectedWifiInfo, expanded, 1);
                        $composer.updateRememberedValue(value);
                    }
                    ActionCallbackState actionCallbackState = (ActionCallbackState) value;
                    $composer.endReplaceGroup();
                    // The switch's change callback is the remembered updater, and the switch is
                    // drawn with the colors from SecurityHubUtils3.switchColors.
                    SecureLockUtilsKt.ToggleSwitchPreview(checked, actionCallbackState, null, false, null, SecurityHubUtils3.switchColors($composer), $composer, 0);
                    // This endNode closes the outer connected row; the column node closes at the
                    // second endNode after the replace group ends.
                    $composer.endNode();
                }
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart lambda captures both arguments and the original $changed, so a later
        // recomposition rebuilds this screen as it was called.
        ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ViewModelRecomposeLambda(secureLockViewModel, $changed, 12, connectedWifiInfo));
        }
    }

    /**
     * Draws one row for a trusted network: its SSID, a set_as_trusted label when isTrusted is 1,
     * and a switch. The switch callback receives three remembered dialog flags, and each flag
     * controls its own confirmation dialog.
     */
    public static final void TrustedWifiItem(GeofenceEvent wifi, TrustedNetworkViewModel secureLockViewModel, boolean isCombinedTrusted, ActionCallback onAction, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(wifi, "wifi");
        Intrinsics.checkNotNullParameter(secureLockViewModel, "secureLockViewModel");
        $composer.startRestartGroup(1265231849);
        int $dirty;
        // A caller may have filled a slot already, as TrustedWifiContent does for onAction with
        // 0xc00. Only empty slots are computed here, as changed or same: 4 or 2 for wifi, 32 or 16
        // for the view model, 256 or 128 for isCombinedTrusted, and 2048 or 1024 for onAction.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(wifi) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(secureLockViewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isCombinedTrusted) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the low bit of each slot, and it matches 1170 = 2 + 16 + 128 +
        // 1024 only when all four arguments are the same and nothing forces recomposition. A slot
        // passed as 0xc00 still matches, because 0xc00 & 0x493 = 1024.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            // The context is read from LocalContext on every pass that is not skipped.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.startReplaceGroup(1849434622);
            Object autoLockValue = $composer.rememberedValue();
            // Each of the three dialog flags starts as false on first composition and persists
            // across recompositions of this row.
            if (autoLockValue == empty) {
                autoLockValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(autoLockValue);
            }
            MutableState showAutoLockDialog = (MutableState) autoLockValue;
            Object twoFactorValue = ComposeHelpers.endGroupAndRemember(1849434622, $composer, false);
            if (twoFactorValue == empty) {
                twoFactorValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(twoFactorValue);
            }
            MutableState showTwoFactorDialog = (MutableState) twoFactorValue;
            Object combinedValue = ComposeHelpers.endGroupAndRemember(1849434622, $composer, false);
            if (combinedValue == empty) {
                combinedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(combinedValue);
            }
            MutableState showCombinedDialog = (MutableState) combinedValue;
            $composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(companion, 1.0F), 32, 12);
            Unit pointerKey = Unit.INSTANCE;
            $composer.startReplaceGroup(5004770);
            // The handler is rebuilt only when onAction's slot reads changed (2048). From
            // TrustedWifiContent the slot holds 0xc00, which is 3072 after masking, so there the
            // handler is built once.
            boolean onActionChanged = ($dirty & 0x1c00) == 2048;
            Object handlerValue = $composer.rememberedValue();
            if (onActionChanged || handlerValue == empty) {
                handlerValue = new TapHandler(6, onAction);
                $composer.updateRememberedValue(handlerValue);
            }
            // The TapHandler wraps onAction and is attached to the outer row through pointerInput,
            // keyed on Unit.
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            $composer.endReplaceGroup();
            Modifier rowModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(modifier, pointerKey, handler);
            Arrangement.Horizontal GRAVITY_END = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerHorizontally = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = HorizontalLayouts.create(GRAVITY_END, centerHorizontally, $composer, 54);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ResponseParser.materialize($composer, rowModifier);
            c50 constructor = ComposeNodeFns.factory;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
            TipScreenKt.updateRememberedValue($composer, setMeasurePolicy, measurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeFns.setLocalMap;
            TipScreenKt.updateRememberedValue($composer, setCompositionLocals, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                ComposeRecompose.applyKeyHash(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFns.setModifier;
            TipScreenKt.updateRememberedValue($composer, setModifier, materializedModifier);
            Modifier infoModifier = androidx.compose.foundation.layout.c.c(companion, 0.75F);
            Arrangement.Horizontal start = ArrangementSpecs.horizontalDefault;
            MeasurePolicy infoMeasurePolicy = HorizontalLayouts.create(start, centerHorizontally, $composer, 48);
            int compoundKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ResponseParser.materialize($composer, infoModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            TipScreenKt.updateRememberedValue($composer, setMeasurePolicy, infoMeasurePolicy);
            TipScreenKt.updateRememberedValue($composer, setCompositionLocals, localMap2);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                ComposeRecompose.applyKeyHash(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            TipScreenKt.updateRememberedValue($composer, setModifier, materializedModifier2);
            // The inner column stacks the SSID row above the optional set_as_trusted label.
            MeasurePolicy columnMeasurePolicy = RowLayouts.create(ArrangementSpecs.verticalDefault, Alignment.Companion.getStart(), $composer, 0);
            int compoundKeyHash3 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ResponseParser.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            TipScreenKt.updateRememberedValue($composer, setMeasurePolicy, columnMeasurePolicy);
            TipScreenKt.updateRememberedValue($composer, setCompositionLocals, localMap3);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash3)) {
                ComposeRecompose.applyKeyHash(compoundKeyHash3, $composer, compoundKeyHash3, setCompositeKeyHash);
            }
            TipScreenKt.updateRememberedValue($composer, setModifier, materializedModifier3);
            MeasurePolicy titleMeasurePolicy = HorizontalLayouts.create(start, centerHorizontally, $composer, 48);
            int compoundKeyHash4 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ResponseParser.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            TipScreenKt.updateRememberedValue($composer, setMeasurePolicy, titleMeasurePolicy);
            TipScreenKt.updateRememberedValue($composer, setCompositionLocals, localMap4);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash4)) {
                ComposeRecompose.applyKeyHash(compoundKeyHash4, $composer, compoundKeyHash4, setCompositeKeyHash);
            }
            TipScreenKt.updateRememberedValue($composer, setModifier, materializedModifier4);
            TextStyleSpec titleStyle = UiUtils.createBodyStyle((androidx.compose.material3.Typography) $composer.consume(TypographyLocals.TYPOGRAPHY), $composer);
            long titleColor = ColorResources.colorResource(R.color.on_surface, $composer);
            // The SSID is shown as stored in wifi.ssid, using the body style and the on_surface
            // color.
            TextComposable.render(wifi.ssid, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 0, 0, 65530);
            $composer.endNode();
            $composer.startReplaceGroup(1879695095);
            // isTrusted is an int, and only the value 1 shows the label and turns the switch on; 0
            // or any other value leaves both off.
            int state = wifi.isTrusted;
            if (state == 1) {
                String label = SecurityHubUtils3.getStringComposable(R.string.set_as_trusted, $composer);
                long fontSize = CloseableKt.sp(12);
                long lineHeight = CloseableKt.sp(16);
                // The label style is 12 sp text with a 16 sp line height, weight 400 and the
                // on_surface color.
                androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(400);
                long labelColor = ColorResources.colorResource(R.color.on_surface, $composer);
                TextComposable.render(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        new TextStyleSpec(labelColor, fontSize, fontWeight, null, 0L, 0, lineHeight, 16646136), $composer, 0, 0, 65534);
            }
            $composer.endReplaceGroup();
            // These two endNode calls close the inner column and then the info row; the outer row
            // stays open until after the switch.
            $composer.endNode();
            $composer.endNode();
            boolean trusted = state == 1;
            $composer.startReplaceGroup(-1224400529);
            // The toggle callback is rebuilt when context or the view model is a new instance,
            // when the wifi slot reads changed (4), or when the isCombinedTrusted slot reads
            // changed (256).
            boolean toggleChanged = $composer.changedInstance(context) | ($dirty & 0xe) == 4 | ($dirty & 0x380) == 256 | $composer.changedInstance(secureLockViewModel);
            Object toggleValue = $composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                // The callback receives context, wifi, isCombinedTrusted, the view model and all
                // three dialog states, so the switch can affect any of the dialogs below.
                toggleValue = new TrustToggleLambda(context, wifi, isCombinedTrusted, secureLockViewModel, showAutoLockDialog, showTwoFactorDialog, showCombinedDialog, 1);
                $composer.updateRememberedValue(toggleValue);
            }
            ActionCallbackState actionCallbackState = (ActionCallbackState) toggleValue;
            $composer.endReplaceGroup();
            SecureLockUtilsKt.ToggleSwitchPreview(trusted, actionCallbackState, null, false, null, SecurityHubUtils3.switchColors($composer), $composer, 0);
            $composer.endNode();
            $composer.startReplaceGroup(412175699);
            // Each dialog is composed only while its flag is true, and both its confirm and
            // dismiss callbacks capture that same flag.
            if ((Boolean) showAutoLockDialog.getValue()) {
                Integer icon = R.drawable.ic_auto_lock_off;
                String title = SecurityHubUtils3.getStringComposable(R.string.turn_off_auto_lock_title, $composer);
                String message = SecurityHubUtils3.getStringComposable(R.string.turn_off_auto_lock_trusted_wifi, $composer);
                String confirmText = SecurityHubUtils3.getStringComposable(R.string.turn_off_now, $composer);
                // The confirm callback is rebuilt only when context changes. The dismiss callback
                // is created once, because it captures only the remembered flag.
                $composer.startReplaceGroup(-1633490746);
                boolean contextChanged = $composer.changedInstance(context);
                Object confirmValue = $composer.rememberedValue();
                if (contextChanged || confirmValue == empty) {
                    confirmValue = new ActionTask(context, showAutoLockDialog, 16);
                    $composer.updateRememberedValue(confirmValue);
                }
                ActionCallback onConfirm = (ActionCallback) confirmValue;
                $composer.endReplaceGroup();
                String dismissText = SecurityHubUtils3.getStringComposable(R.string.not_now, $composer);
                $composer.startReplaceGroup(5004770);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(showAutoLockDialog, 0);
                    $composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                $composer.endReplaceGroup();
                // All three dialogs use the ic_auto_lock_off icon and the not_now dismiss text.
                // They differ in title, message and the number passed to ActionTask: 16 for
                // auto-lock, 17 for two-factor and 15 for the combined dialog.
                PermissionDialog.show(icon, title, message, confirmText, onConfirm, dismissText, false, onDismiss, $composer, 12582912, 64);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(412196695);
            if ((Boolean) showTwoFactorDialog.getValue()) {
                Integer icon = R.drawable.ic_auto_lock_off;
                String title = SecurityHubUtils3.getStringComposable(R.string.turn_off_2fa_title, $composer);
                String message = SecurityHubUtils3.getStringComposable(R.string.turn_off_2fa_trusted_wifi, $composer);
                String confirmText = SecurityHubUtils3.getStringComposable(R.string.turn_off_now, $composer);
                $composer.startReplaceGroup(-1633490746);
                boolean contextChanged = $composer.changedInstance(context);
                Object confirmValue = $composer.rememberedValue();
                if (contextChanged || confirmValue == empty) {
                    confirmValue = new ActionTask(context, showTwoFactorDialog, 17);
                    $composer.updateRememberedValue(confirmValue);
                }
                ActionCallback onConfirm = (ActionCallback) confirmValue;
                $composer.endReplaceGroup();
                String dismissText = SecurityHubUtils3.getStringComposable(R.string.not_now, $composer);
                $composer.startReplaceGroup(5004770);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(showTwoFactorDialog, 1);
                    $composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                $composer.endReplaceGroup();
                PermissionDialog.show(icon, title, message, confirmText, onConfirm, dismissText, false, onDismiss, $composer, 12582912, 64);
            }
            $composer.endReplaceGroup();
            // Unlike the two dialogs above, this one has no replace group of its own, and it
            // dismisses through StateResetLambda instead of DismissLambda.
            if ((Boolean) showCombinedDialog.getValue()) {
                Integer icon = R.drawable.ic_auto_lock_off;
                String title = SecurityHubUtils3.getStringComposable(R.string.turn_off_auto_lock_2fa_title, $composer);
                String message = SecurityHubUtils3.getStringComposable(R.string.turn_off_auto_lock_2fa_trusted_wifi, $composer);
                String confirmText = SecurityHubUtils3.getStringComposable(R.string.turn_off_now, $composer);
                $composer.startReplaceGroup(-1633490746);
                boolean contextChanged = $composer.changedInstance(context);
                Object confirmValue = $composer.rememberedValue();
                if (contextChanged || confirmValue == empty) {
                    confirmValue = new ActionTask(context, showCombinedDialog, 15);
                    $composer.updateRememberedValue(confirmValue);
                }
                ActionCallback onConfirm = (ActionCallback) confirmValue;
                $composer.endReplaceGroup();
                String dismissText = SecurityHubUtils3.getStringComposable(R.string.not_now, $composer);
                $composer.startReplaceGroup(5004770);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetLambda(showCombinedDialog, 29);
                    $composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onDismiss = (ActionCallback) dismissValue;
                $composer.endReplaceGroup();
                PermissionDialog.show(icon, title, message, confirmText, onConfirm, dismissText, false, onDismiss, $composer, 12582912, 64);
            }
        }
        // The restart lambda reruns the row with the original $changed, including any slots the
        // caller filled.
        ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new WifiItemRecomposeLambda(wifi, secureLockViewModel, isCombinedTrusted, onAction, $changed, 1));
        }
    }

}
