/*
 * Gathers static helpers for a security settings app: reading the on/off state of device security
 * features, keeping the signed-in account's auth token, checking view themes and text appearances,
 * turning focus directions from one numbering into another, and building several Compose pieces (a
 * screen host with keyed screen items, dividers, a collapsible sheet, and render-node layer
 * drawing). Most helpers stand alone. getFeatureStates calls getVaultStatus,
 * getNetworkProtectionState, getSecureLockState and getScreenPrivacyState. loginAndSetUserId calls
 * fetchAndStoreAuthToken and getStoredUserName. obtainCheckedStyledAttributes runs the theme and
 * text-appearance checks, and ScreenHost hands the navigator's current screen to
 * ProvideCompositionLocals.
 */
package com.motorola.motoaccount;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.motorola.android.enterpriseinternal.MotoExtEnterpriseInternalManager;
import com.motorola.android.provider.MotorolaSettings;
import com.motorola.securityhub.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlinx.coroutines.internal.Segment;

public abstract class MotoSecureUtils {
    /**
     * Shared zero-length arrays, so callers that need an empty array can reuse one instance
     * instead of allocating a new one.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final ObjectPool objectPool = new ObjectPool(4);
    // Null-terminated ASCII version tags.
    public static final byte[] nullTerminatedCodeA = {48, 49, 53, 0};
    public static final byte[] nullTerminatedCodeB = {48, 49, 48, 0};
    public static final byte[] nullTerminatedCodeC = {48, 48, 57, 0};
    public static final byte[] nullTerminatedCodeD = {48, 48, 53, 0};
    public static final byte[] nullTerminatedCodeE = {48, 48, 49, 0};
    /**
     * F holds the same four bytes as E; both are kept as separate public constants.
     */
    public static final byte[] nullTerminatedCodeF = {48, 48, 49, 0};
    public static final byte[] nullTerminatedCodeG = {48, 48, 50, 0};
    public static final int[] COLOR_PRIMARY_ATTRS = {R.attr.colorPrimary};
    public static final int[] COLOR_PRIMARY_VARIANT_ATTRS = {R.attr.colorPrimaryVariant};

    /**
     * Reads the "secure_locked_state" system setting, treating a missing value as 0, logs it, and
     * returns the raw int; getFeatureStates compares the result with
     * FeatureConstants.STATE_ENABLED.
     */
    public static int getScreenPrivacyState(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = FeatureConstants.NETWORK_PROVIDER_URI;
        int state = MotorolaSettings.System.getInt(contentResolver, "secure_locked_state", 0);
        ComposeRecompose.logValue(state, "screenPrivacy : ", "##ScreenPrivacy##");
        return state;
    }

    /**
     * Casts a lookup result to Segment after ruling out the NO_SEGMENT sentinel; pair it with
     * isNoSegment when the caller wants to test first instead of catching the exception.
     */
    public static final Segment toSegment(Object value) {
        if (value == SegmentSentinels.NO_SEGMENT) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (Segment) value;
    }

    /**
     * Returns the stored ST data for the signed-in user, or null if there is no stored user name,
     * no stored data, or the data is a rejected error code.
     */
    public static String getValidStData(Context context) {
        String userName = getStoredUserName(context);
        if (userName == null) {
            Log.d("NormalSingleUserAuth", "userName == null");
            return null;
        }
        String stData = AccountAuth.getStData(context, userName);
        if (stData == null) {
            Log.d("NormalSingleUserAuth", "stData == null");
            return null;
        }
        // Error codes start with "USS"; a few of them are still accepted.
        if (stData.substring(0, 3).equalsIgnoreCase("USS") && !stData.equalsIgnoreCase("USS-0195") && !stData.startsWith("USS-0701")) {
            Log.d("NormalSingleUserAuth", "stData = ".concat(stData));
            Log.d("NormalSingleUserAuth", "stData error return null");
            return null;
        }
        return stData;
    }

    /**
     * Requests a token with no service name for the stored user, then reports a user id to the
     * analytics tracker. The token result is returned unchanged, whatever happens to the user id
     * lookup.
     */
    public static MotoIdToken loginAndSetUserId(Context context) {
        MotoIdToken result = fetchAndStoreAuthToken(context, null, getStoredUserName(context), null);
        String storedUserName = getStoredUserName(context);
        String userId;
        // When no user name is stored, the literal "USS-C0202" is set as the analytics user id;
        // otherwise the id comes from the "Userid" preference for that user, and a null lookup
        // skips setUserId.
        if (storedUserName == null) {
            userId = "USS-C0202";
        } else {
            Alignments.getInstance().getClass();
            userId = Alignments.getUserValue(context, "Userid", storedUserName);
        }
        if (userId != null) {
            AnalyticsTracker.getInstance().setUserId(userId);
        }
        return result;
    }

    /**
     * Requests an auth token for userName and, on success, saves the token, its ttl and a
     * timestamp to preferences in one savePreferences call. Every failure returns a result built
     * with false; the USS-C0202 code covers a null user and the blocked flag.
     */
    public static MotoIdToken fetchAndStoreAuthToken(Context context, String service, String userName, String extraParam) {
        if (userName == null) {
            return CryptoProvider.createAuthResult("USS-C0202", null, false);
        }
        if (AccountAuth.blocked) {
            return CryptoProvider.createAuthResult("USS-C0202", null, false);
        }
        // initStarted is a static flag, so account initialisation runs at most once per process,
        // and only for a user with no account data at that moment.
        if (!AccountAuth.hasAccountData(context, userName) && !AccountAuth.initStarted) {
            AccountAuth.initStarted = true;
            AccountAuth.initAccount(context, userName);
        }
        String response = AccountAuth.requestAuthToken(context, service, userName, null, extraParam, null);
        // Error responses are passed through as the result's first value so the caller sees the
        // server's code.
        if (FlowBuilder.isError(response)) {
            return CryptoProvider.createAuthResult(response, null, false);
        }
        // Response format: token:ttl[:tgtData:tgtTtl]
        String[] parts = response.split(":");
        if (parts != null && parts.length > 0) {
            HashMap map = new HashMap<>();
            // Trace: "T:3600:G:7200" has four parts, so TgtData=G and TgtDatattl=7200 are stored
            // as well as the token T and ttl 3600. "T:3600:G" has three parts, so G is ignored.
            // "T" alone stores only the token and its time, and the result has a null ttl.
            if (parts.length == 4) {
                map.put("TgtData", parts[2]);
                map.put("TgtDatattl", parts[3]);
                map.put("TgtDatatime", String.valueOf(AccountAuth.currentTime()));
            }
            // Token keys are built from the service name, so tokens for different services sit
            // side by side in the same preferences.
            map.put(ComposeRecompose.join(service, "authtoken"), parts[0]);
            if (parts.length > 1) {
                map.put(service + "authtokenTtl", parts[1]);
            }
            map.put(service + "authtokenTime", String.valueOf(AccountAuth.currentTime()));
            Alignments.getInstance().getClass();
            Alignments.savePreferences(context, map);
            // Success returns the raw token and the ttl string. String.split never returns an
            // empty array for a non-empty string, so the final failure return is reached only for
            // inputs that split to nothing.
            return CryptoProvider.createAuthResult(parts[0], parts.length > 1 ? parts[1] : null, true);
        }
        return CryptoProvider.createAuthResult(response, null, false);
    }

    /**
     * Gives each View one ViewStateHolder, kept in a WeakHashMap so a holder can be dropped once
     * its View is collected, and returns the holder's state to the caller's composition.
     */
    public static final ViewState rememberViewHolderState(Composer composer) {
        WeakHashMap instances = ViewStateHolder.INSTANCES;
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        WeakHashMap holders = ViewStateHolder.INSTANCES;
        ViewStateHolder holder;
        // The map is static and shared, so lookups and inserts are synchronized on it; without the
        // lock, two compositions could create two holders for the same View.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new ViewStateHolder(view);
                holders.put(view, existing);
            }
            holder = (ViewStateHolder) existing;
        }
        // The effect callback is rebuilt only when the holder or View instance changes, or on
        // first composition, so recomposition with the same View reuses it.
        boolean invalid = composer.changedInstance(holder) | composer.changedInstance(view);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerConstants.EMPTY) {
            remembered = new ViewEffectCallback(19, holder, view);
            composer.updateRememberedValue(remembered);
        }
        // The disposable effect is keyed on the holder, so its setup and dispose run again only
        // when a different holder is used.
        Intrinsics.disposableEffect(holder, (UnaryFunction) remembered, composer);
        return holder.state;
    }

    /** The signed-in account of this app: the stored user name, or null. */
    public static String getCurrentAccountName(Context context) {
        return getStoredUserName(context);
    }

    /**
     * Reads the "UserName" preference; a null result means no account is signed in, and the token
     * helpers in this class all treat it that way.
     */
    public static String getStoredUserName(Context context) {
        Alignments.getInstance().getClass();
        return Alignments.getStoredString(context, "UserName");
    }

    public static final boolean isNoSegment(Object value) {
        return value == SegmentSentinels.NO_SEGMENT;
    }

    /**
     * Returns false both when the package is not installed (NameNotFoundException is swallowed)
     * and when it is installed but disabled.
     */
    public static final boolean isPackageEnabled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0L));
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return applicationInfo != null && applicationInfo.enabled;
    }

    /**
     * Reports STATE_ENABLED only when a vault profile exists. A SecurityException from the manager
     * is logged and reported as 0, the same as having no vault profile.
     */
    public static int getVaultStatus(MotoExtEnterpriseInternalManager motoExtEnterpriseInternalManager) {
        Intrinsics.checkNotNullArg(motoExtEnterpriseInternalManager, "motoExtEnterpriseInternalManager");
        Uri uri = FeatureConstants.NETWORK_PROVIDER_URI;
        try {
            if (motoExtEnterpriseInternalManager.hasVaultProfile()) {
                return FeatureConstants.STATE_ENABLED;
            }
        } catch (SecurityException unused) {
            Log.d("MotoSecure>>", "MotoSecureUtils>> - Permission denied to read SecureVault status");
        }
        return 0;
    }

    /**
     * Runs both theme checks before the real lookup, so a misconfigured theme fails with
     * IllegalArgumentException instead of silently returning defaults. The caller owns the
     * returned TypedArray and must recycle it.
     */
    public static TypedArray obtainCheckedStyledAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        checkThemeAttributes(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceAttrs);
        return context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Null direction means a plain requestFocus. Otherwise the direction is a View focus constant
     * (see toViewFocusDirection), and a ViewGroup first searches for a focusable child from the
     * given rect or from its focused descendant.
     */
    public static final boolean requestFocusWithDirection(View view, Integer num, Rect rect) {
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // A group that already holds focus itself counts as success without moving focus.
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group with no focused descendant takes focus itself instead of passing it to
        // a child.
        if (viewGroup.isFocusable() && !view.hasFocus()) {
            return view.requestFocus(num.intValue(), rect);
        }
        // A Compose host view is given the request directly so it can run its own focus search.
        if (view instanceof androidx.compose.ui.platform.AndroidComposeView) {
            return view.requestFocus(num.intValue(), rect);
        }
        // With a rect, FocusFinder searches from that rect inside the group; if nothing is found,
        // the group's own requestFocus is the fallback.
        if (rect != null) {
            View viewFindNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num.intValue());
            return viewFindNextFocusFromRect != null ? viewFindNextFocusFromRect.requestFocus(num.intValue(), rect) : view.requestFocus(num.intValue(), rect);
        }
        // Without a rect, the search starts from the currently focused descendant, or from the
        // group edge when none is focused.
        View viewFindFocus = view.hasFocus() ? view.findFocus() : null;
        View nextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, viewFindFocus, num.intValue());
        return nextFocus != null ? nextFocus.requestFocus(num.intValue()) : view.requestFocus(num.intValue());
    }

    /**
     * Maps a 0..1 alpha onto the paint's 0..255 range, clamping out-of-range values; NaN leaves
     * the paint's alpha unchanged.
     */
    public static final void setPaintAlphaClamped(TextPaint textPaint, float f) {
        if (!Float.isNaN(f)) {
            if (f < 0.0f) {
                f = 0.0f;
            }
            if (f > 1.0f) {
                f = 1.0f;
            }
            // Examples: 0.5 gives round(127.5) = 128, 1.7 is clamped to 255, and -0.2 is clamped
            // to 0.
            textPaint.setAlpha(Math.round(f * 255));
        }
    }

    /**
     * Makes the TextView's line height equal lineHeight by adding extra spacing on top of the
     * font's recommended line spacing, which getFontMetricsInt(null) returns.
     */
    public static void applyLineHeight(TextView textView, int lineHeight) {
        SpacerComposable.validateSize(lineHeight);
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        // Example: font spacing 20 and lineHeight 28 give setLineSpacing(8, 1.0). When they are
        // equal, no call is made and any earlier extra spacing stays as it was.
        if (lineHeight != fontMetricsInt) {
            textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0f);
        }
    }

    /**
     * Each throw helper checks its message for null before throwing the named exception type, so
     * callers can use a single call as a throwing statement.
     */
    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullArg(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullArg(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwNoSuchElement(String message) {
        Intrinsics.checkNotNullArg(message, "message");
        throw new NoSuchElementException(message);
    }

    /**
     * Converts direction codes 1..6 into android.view.View focus constants: 5 becomes FOCUS_UP
     * (33), 6 FOCUS_DOWN (130), 3 FOCUS_LEFT (17), 4 FOCUS_RIGHT (66), 1 FOCUS_FORWARD (2) and 2
     * FOCUS_BACKWARD (1). Any other code gives null, which requestFocusWithDirection handles as a
     * plain request.
     */
    public static final Integer toViewFocusDirection(int direction) {
        if (direction == 5) {
            return 33;
        }
        if (direction == 6) {
            return 130;
        }
        if (direction == 3) {
            return 17;
        }
        if (direction == 4) {
            return 66;
        }
        if (direction == 1) {
            return 2;
        }
        if (direction == 2) {
            return 1;
        }
        return null;
    }

    /**
     * The inverse of toViewFocusDirection: for example 33 gives FocusDirectionValue(5) and 1 gives
     * FocusDirectionValue(2); an unknown View constant gives null.
     */
    public static final FocusDirectionValue mapViewToFocusDirection(int i) {
        if (i != 1) {
            return i != 2 ? i != 17 ? i != 33 ? i != 66 ? i != 130 ? null : new FocusDirectionValue(6) : new FocusDirectionValue(4) : new FocusDirectionValue(5) : new FocusDirectionValue(3) : new FocusDirectionValue(1);
        }
        return new FocusDirectionValue(2);
    }

    /**
     * Keeps a remembered list of ScreenTransitionItem, one per screen key seen so far, and
     * composes each inside a top-left box layout node. Each item gets its own movable group, so
     * its composition state follows its key.
     */
    public static final void ProvideCompositionLocals(ScreenKey key, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1316639904);
        int dirty;
        // Each parameter has a 3-bit slot in changed. A zero slot means the caller did not say, so
        // the composer is asked and 4 (changed) or 2 (same) is written into dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Trace: key same (2), modifier same (16) and content same (128) give 146, and 146 & 0x93
        // = 146, so the body is skipped while the composer allows skipping. A changed key writes 4
        // instead of 2, giving 148 & 0x93 = 144, so the body runs.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Created once per group: currentKey starts as a fresh Object that equals no real key,
            // so the first call always builds the item list.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                ScreenTransitionState newState = new ScreenTransitionState();
                remembered = newState;
                newState.currentKey = new Object();
                newState.items = new ArrayList<>();
                composer.updateRememberedValue(remembered);
            }
            ScreenTransitionState state = (ScreenTransitionState) remembered;
            composer.startReplaceGroup(-1256811491);
            boolean sameKey = Intrinsics.isEqual(key, state.currentKey);
            ArrayList items = state.items;
            // The list is rebuilt only when the key differs from the last one; recomposing with
            // the same key keeps the existing item lambdas.
            if (!sameKey) {
                state.currentKey = key;
                ArrayList keys = new ArrayList<>(items.size());
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    keys.add(((ScreenTransitionItem) items.get(index)).key);
                }
                // Example: items for [A] and new key B give allKeys [A, B]. Switching back to A
                // later leaves [A, B], because a key already present is not added again.
                ArrayList allKeys = CollectionUtils.toMutableArrayList(keys);
                if (!allKeys.contains(key)) {
                    allKeys.add(key);
                }
                items.clear();
                // Null keys are dropped before items are built, so every ScreenTransitionItem has
                // a non-null key.
                ArrayList presentKeys = new ArrayList<>(allKeys.size());
                int allSize = allKeys.size();
                for (int index = 0; index < allSize; index++) {
                    Object item = allKeys.get(index);
                    if (item != null) {
                        presentKeys.add(item);
                    }
                }
                int presentSize = presentKeys.size();
                for (int index = 0; index < presentSize; index++) {
                    ScreenKey itemKey = (ScreenKey) presentKeys.get(index);
                    // Each item lambda receives the new current key and the full key list, so
                    // every item can tell whether it is the current screen.
                    items.add(new ScreenTransitionItem(itemKey, StateHelpers.composableLambda(-1654683077, new TransitionItemLambda(itemKey, key, allKeys, state, 1), composer)));
                }
            }
            composer.endReplaceGroup();
            // The layout node is created when the composer is inserting and reused otherwise; its
            // measure policy, locals, key hash and modifier are written through the setter
            // functions.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_LEFT, false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeLayoutBuilder.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            c50 factory = ComposeNodeFns.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
            // The key hash is written on insert, or when it differs from the value stored in that
            // slot.
            if (composer.getInserting() || !Intrinsics.isEqual(composer.rememberedValue(), keyHash)) {
                ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, materialized);
            // The scope of this group is stored in the shared state, so code that holds the state
            // also has access to that scope.
            androidx.compose.runtime.RecomposeScopeImpl scope = (androidx.compose.runtime.RecomposeScopeImpl) composer.getRecomposeScope();
            if (scope == null) {
                throw new IllegalStateException("no recompose scope found");
            }
            scope.setUsed(true);
            state.scope = scope;
            composer.startReplaceGroup(1748085441);
            int count = items.size();
            for (int index = 0; index < count; index++) {
                ScreenTransitionItem item = (ScreenTransitionItem) items.get(index);
                ScreenKey itemKey = item.key;
                // Movable groups keyed by the ScreenKey let an item keep its composition state
                // when its position in the list changes.
                composer.startMovableGroup(1201076541, itemKey);
                ComposableLambda itemContent = StateHelpers.composableLambda(-1135367807, new ItemContentLambda(content, itemKey, 18), composer);
                Integer num = 6;
                item.content.invoke(itemContent, composer, num);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // The restart lambda captures the same arguments, so a scoped recomposition re-enters this
        // function with them.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProvideLocalsRestart(key, modifier, content, changed, 7));
        }
    }

    /**
     * Draws a full-size divider whose extent is limited by thickness and which is painted with
     * color. Bit 1 of defaults asks for the default modifier and bit 2 for the default thickness.
     */
    public static final void PaddedBoxWithBackground(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(75144485);
        // A defaulted parameter gets its slot forced to 6 (or 0x30), so the composer is never
        // asked whether it changed.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int thicknessDefault = defaults & 2;
        if (thicknessDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(thickness) ? 32 : 16;
        }
        int dirty2 = dirty | (composer.changed(color) ? 256 : 128);
        Modifier actualModifier;
        // Color is always compared; together with the two other slots, 146 means every parameter
        // is unchanged and the body can be skipped.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            composer.startDefaults();
            // When the caller already settled defaults and they remain valid, the given values are
            // kept; otherwise Modifier.Companion and DividerDefaults.THICKNESS replace whichever
            // parameters were marked defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                } else {
                    actualModifier = modifier;
                }
                if (thicknessDefault != 0) {
                    thickness = DividerDefaults.THICKNESS;
                }
            }
            composer.endDefaults();
            Modifier sized = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(actualModifier, 1.0F), thickness);
            // The remembered draw lambda is rebuilt when the thickness slot reads 32 (changed) or
            // the color slot shows a change, and on first composition.
            int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0)
                    | (((dirty2 & 0x380 ^ 0x180) <= 256 || !composer.changed(color)) && (dirty2 & 0x180) != 256 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new DividerDrawLambda(thickness, 0, color);
                composer.updateRememberedValue(remembered);
            }
            DrawHelpers.drawCanvas(sized, (UnaryFunction) remembered, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the resolved modifier and thickness, with the original
            // changed and defaults bits.
            restartScope.updateScope(new HorizontalDividerRestart(actualModifier, thickness, color, changed, defaults));
        }
    }

    /**
     * Sets up a vertical pager-based sheet and hands everything to SheetLayouts.layoutSheet.
     * Defaults bits 0x2, 0x20, 0x40 and 0x100 select default modifier, offset, alignment and
     * enabled; the padding, page size, snap position, scroll connection, fling config and
     * overscroll arguments are replaced by built-in values whenever defaults are computed.
     */
    public static final void CollapsibleSheetLayout(float offset, int changed, int defaults, androidx.compose.foundation.OverscrollEffect overscroll, androidx.compose.ui.Alignment.Vertical alignment, ComposableLambda bottomSheetHeader, Composer composer, androidx.compose.foundation.pager.PageSize sheetOption, androidx.compose.foundation.gestures.snapping.SnapPosition arrangement, SheetScrollConnection scrollConnection, androidx.compose.foundation.pager.PagerState state, Modifier modifier, ContentPadding contentPadding, SheetFlingConfig sheetState, boolean enabled) {
        composer.startRestartGroup(-1372972868);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        int modifierDefault = 2 & defaults;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // OR-ing fixed bit groups such as 0x6d80 marks those slots as static, so the composer is
        // never asked about the parameters they stand for.
        int dirty2 = dirty | 0x6d80;
        int offsetDefault = 0x20 & defaults;
        if (offsetDefault != 0) {
            dirty2 = 0x36d80 | dirty;
        } else if ((changed & 0x30000) == 0) {
            dirty2 |= composer.changed(offset) ? 131072 : 65536;
        }
        int alignmentDefault = defaults & 0x40;
        androidx.compose.ui.Alignment.Vertical actualAlignment;
        if (alignmentDefault != 0) {
            dirty2 |= 0x180000;
            actualAlignment = alignment;
        } else if ((changed & 0x180000) == 0) {
            actualAlignment = alignment;
            dirty2 |= composer.changed(alignment) ? 1048576 : 524288;
        } else {
            actualAlignment = alignment;
        }
        int dirty3 = 0x400000 | dirty2;
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty3 = 0x6400000 | dirty2;
        } else if ((changed & 0x6000000) == 0) {
            dirty3 |= composer.changed(enabled) ? 67108864 : 33554432;
        }
        int dirty4 = dirty3 | 0x30000000;
        androidx.compose.foundation.OverscrollEffect actualOverscroll;
        androidx.compose.foundation.pager.PageSize actualOption;
        androidx.compose.foundation.gestures.snapping.SnapPosition actualArrangement;
        SheetScrollConnection actualConnection;
        ContentPadding actualPadding;
        SheetFlingConfig actualSheetState;
        // 306783378 is 0x12492492, that is the "same" pattern 2 in every 3-bit slot with bit 0
        // clear; only when every slot shows "same" may the composer skip the body.
        if (composer.shouldExecute((dirty4 & 0x12492493) != 306783378, dirty4 & 1)) {
            composer.startDefaults();
            int dirty5;
            // On the skip-defaults path, the caller's arguments are used as they are; otherwise
            // defaults are computed below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty5 = dirty4 & 0xfe3fffff;
                actualOverscroll = overscroll;
                actualOption = sheetOption;
                actualArrangement = arrangement;
                actualConnection = scrollConnection;
                actualPadding = contentPadding;
                actualSheetState = sheetState;
            } else {
                // Default values: zero padding on all sides, a full-page page size, offset 0,
                // center-vertical alignment and enabled true, each applied only when its defaults
                // bit is set where a bit exists.
                actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
                float zero = 0;
                actualPadding = new ContentPadding(zero, zero, zero, zero);
                actualOption = androidx.compose.foundation.pager.PageSize.Fill.INSTANCE;
                offset = offsetDefault != 0 ? 0 : offset;
                actualAlignment = alignmentDefault != 0 ? androidx.compose.ui.Alignment.Companion.getCenterVertically() : actualAlignment;
                int stateFlags = dirty4 & 0xe | 0x30000;
                SheetAnchorState anchors = new SheetAnchorState();
                androidx.compose.animation.core.DecayAnimationSpec decay = DecayAnimations.rememberDecay(composer);
                Object animationDefault = AnimationDefaults.DEFAULT;
                androidx.compose.animation.core.SpringSpec animation = DrawHelpers.createAnimationSpec(1, (float) 1);
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocals.DENSITY);
                androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
                // The fling config is rebuilt when the pager state, decay spec, spring spec,
                // anchors, density or layout direction change; density and direction come from
                // composition locals, so a configuration change also rebuilds it.
                boolean invalid = ((stateFlags & 0xe ^ 6) > 4 && composer.changed(state) || (stateFlags & 6) == 4) | composer.changed(decay) | composer.changed(animation) | composer.changed(anchors) | composer.changed(density)
                        | composer.changed(direction);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerConstants.EMPTY;
                if (invalid || remembered == empty) {
                    SheetPositionLambda positions = new SheetPositionLambda(4, state, direction);
                    SheetSnapProvider snapProvider = new SheetSnapProvider(state, positions, anchors);
                    float threshold = SheetDefaults.DEFAULT_THRESHOLD;
                    remembered = new SheetFlingConfig(snapProvider, decay, animation);
                    composer.updateRememberedValue(remembered);
                }
                // The 0xfe3fffff mask clears the 3-bit group at 0x1c00000 before the flags are
                // passed on.
                actualSheetState = (SheetFlingConfig) remembered;
                dirty5 = dirty4 & 0xfe3fffff;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                androidx.compose.foundation.gestures.Orientation axis = androidx.compose.foundation.gestures.Orientation.Vertical;
                // The scroll connection depends only on the pager state, so it is rebuilt only
                // when the state slot reports a change.
                int connectionFlags = dirty4 & 0xe | 0x1b0;
                int connectionInvalid = (connectionFlags & 0xe ^ 6) > 4 && composer.changed(state) || (connectionFlags & 6) == 4 ? 1 : 0;
                Object rememberedConnection = composer.rememberedValue();
                if (connectionInvalid != 0 || rememberedConnection == empty) {
                    rememberedConnection = new SheetScrollConnection(state);
                    composer.updateRememberedValue(rememberedConnection);
                }
                actualConnection = (SheetScrollConnection) rememberedConnection;
                actualArrangement = androidx.compose.foundation.gestures.snapping.SnapPosition.Start.INSTANCE;
                actualOverscroll = OverscrollHelpers.rememberOverscroll(composer);
            }
            composer.endDefaults();
            androidx.compose.foundation.gestures.Orientation axis = androidx.compose.foundation.gestures.Orientation.Vertical;
            int shifted = dirty5 >> 6;
            // The dirty bits are shifted and repacked into the two flag ints that layoutSheet
            // expects, with fixed groups OR-ed in for the values resolved here.
            SheetLayouts.layoutSheet(offset, dirty5 >> 3 & 0xe | 0x6000 | dirty5 << 3 & 0x70 | 0xd80 | 0x380000 & shifted | 0x6000000
                    | dirty5 << 12 & 0x70000000, 0xe000 & shifted | 0x1b0d86, actualOverscroll, actualAlignment, bottomSheetHeader, composer, actualOption, actualArrangement, actualConnection, state, actualModifier, actualPadding, actualSheetState, enabled);
        } else {
            // When skipped, the caller's arguments are carried into the restart lambda unchanged.
            composer.skipToGroupEnd();
            actualOption = sheetOption;
            actualArrangement = arrangement;
            actualConnection = scrollConnection;
            actualPadding = contentPadding;
            actualOverscroll = overscroll;
            actualSheetState = sheetState;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SheetRestartLambda(state, actualModifier, actualPadding, actualOption, offset, actualAlignment, actualSheetState, enabled, actualConnection, actualArrangement, actualOverscroll, bottomSheetHeader, changed, defaults));
        }
    }

    // Packs the value into the high 32 bits, leaving the low half zero.
    public static final long packHighWord(int value) {
        int defaultValue = PackedInts.DEFAULT;
        // Example: 7 gives 0x0000000700000000, and -1 gives 0xFFFFFFFF00000000 because the int is
        // sign-extended before the shift.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Hosts the navigator's current screen: a launched effect keyed on the current screen runs
     * each time it changes, then ProvideCompositionLocals composes the screen items.
     */
    public static final void ScreenHost(ScreenNavigator navigator, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(464178177);
        // The modifier slot is forced to 0x30, so only the navigator and the caller's content bits
        // decide whether the body is skipped.
        if ((((composer.changed(navigator) ? 4 : 2) | changed | 0x30) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null modifier falls back to Modifier.Companion; the restart lambda captures the
            // resolved modifier.
            if (modifier == null) {
                modifier = Modifier.Companion;
            }
            ScreenKey value = (ScreenKey) ((androidx.compose.runtime.MutableState) navigator.currentScreen).getValue();
            androidx.compose.ui.platform.SoftwareKeyboardController service = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(CompositionLocals.PLATFORM_SERVICE);
            // The effect block is rebuilt when the current screen or the platform service instance
            // changes, and the launched effect is keyed on the screen value.
            boolean invalid = composer.changed(value) | composer.changedInstance(service);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new ScreenChangeEffect(value, service, null);
                composer.updateRememberedValue(remembered);
            }
            Intrinsics.launchedEffect(composer, (SuspendBlock) remembered, value);
            // 432 is 0x1B0: modifier and content slots are marked as already known, so
            // ProvideCompositionLocals compares only the key; with an unchanged key, dirty & 0x93
            // is 146 and it can skip.
            ProvideCompositionLocals((ScreenKey) ((androidx.compose.runtime.MutableState) navigator.currentScreen).getValue(), modifier, content, composer, 432);
        }
        Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenHostRestart(navigator, finalModifier, content, changed, 5));
        }
    }

    /**
     * Draws a divider along the other axis from PaddedBoxWithBackground, using DividerDrawLambda
     * with 1 instead of 0; only color is compared for skipping and for rebuilding the draw lambda.
     */
    public static final void PaddedSurface(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1534852205);
        // The modifier and thickness slots are taken from changed as given, so unless the caller
        // marks them, they never contribute to the skip check.
        int dirty = (composer.changed(color) ? 256 : 128) | changed;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier sized = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.c.b(modifier, 1.0F), thickness);
            int invalid = (dirty & 0x380 ^ 0x180) > 256 && composer.changed(color) || (dirty & 0x180) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new DividerDrawLambda(thickness, 1, color);
                composer.updateRememberedValue(remembered);
            }
            DrawHelpers.drawCanvas(sized, (UnaryFunction) remembered, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VerticalDividerRestart(modifier, thickness, color, changed));
        }
    }

    /**
     * Sets owner on each RecomposeScopeImpl found as the first slot of an anchored group. An empty
     * anchor list returns at once, and groups whose first slot is empty or another type are left
     * alone.
     */
    public static void updateRecomposeScopeOwners(SlotWriter writer, List anchors, androidx.compose.runtime.RecomposeScopeOwner owner) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int index = 0; index < size; index++) {
                int anchorIndex = writer.anchorIndex((Anchor) anchors.get(index));
                int address = writer.groupAddress(anchorIndex);
                int slotStart = writer.slotStart(writer.groups, address);
                Object slot;
                // A group has slots only when its slot start lies before the next group's slot
                // end; otherwise EMPTY is used and no owner is set.
                if (slotStart < writer.slotEnd(writer.groups, writer.groupAddress(anchorIndex + 1))) {
                    int slotIndex = writer.slotIndex(slotStart);
                    slot = writer.slots[slotIndex];
                } else {
                    slot = ComposerConstants.EMPTY;
                }
                androidx.compose.runtime.RecomposeScopeImpl scope;
                if (slot instanceof androidx.compose.runtime.RecomposeScopeImpl) {
                    scope = (androidx.compose.runtime.RecomposeScopeImpl) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.setOwner$runtime(owner);
                }
            }
        }
    }

    /**
     * Binary search over the first size entries of an ascending array. It returns the index of a
     * match, or -(insertion point + 1) when there is none; with duplicates, any matching index may
     * be returned.
     */
    public static final int binarySearchIndex(int size, int value, int[] array) {
        Intrinsics.checkNotNullArg(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Trace for [1, 3, 5], size 3, value 4: mid 1 (3 < 4) sets low 2, mid 2 (5 > 4) sets high
        // 1, and the loop ends, returning -3, which encodes insertion point 2. Size 0 returns -1.
        return -(low + 1);
    }

    /**
     * The long version of binarySearchIndex, with the same result encoding and the same
     * sorted-input requirement.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        Intrinsics.checkNotNullArg(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Returns the view's bounds in the host's coordinates, using window locations for both.
     */
    public static final BoundsRect getViewBoundsRelativeTo(View view, androidx.compose.ui.platform.AndroidComposeView hostView) {
        int[] location = SharedArrays.LOCATION;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        // One shared array holds both locations, so the view's coordinates are copied to locals
        // before the second call overwrites it.
        hostView.getLocationInWindow(location);
        int hostX = location[0];
        int hostY = location[1];
        float left = viewX - hostX;
        float top = viewY - hostY;
        // Example: view at (120, 300) and host at (20, 100) give left 100 and top 200, with right
        // and bottom adding the view's width and height.
        return new BoundsRect(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    /**
     * Fails with IllegalArgumentException when the theme lacks required attributes. colorPrimary
     * is always required; colorPrimaryVariant is required as well when the style flag at index 1
     * is set and the theme does not declare isMaterialTheme as true.
     */
    public static void checkThemeAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceAttrs.ATTRS_28, defStyleAttr, defStyleRes);
        // The TypedArray is recycled right after reading the flag, before any check can throw.
        boolean checkMaterialTheme = typedArray.getBoolean(1, false);
        typedArray.recycle();
        if (checkMaterialTheme) {
            TypedValue typedValue = new TypedValue();
            // Type 18 is TypedValue.TYPE_INT_BOOLEAN, so data 0 means isMaterialTheme is set to
            // false; an unresolved attribute counts the same.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                checkStyleAttributes(context, COLOR_PRIMARY_VARIANT_ATTRS, "Theme.MaterialComponents");
            }
        }
        checkStyleAttributes(context, COLOR_PRIMARY_ATTRS, "Theme.AppCompat");
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * When the flag at index 2 is set, requires a text appearance. With textAppearanceAttrs given,
     * every listed index in attrs must resolve to a resource; otherwise index 0 of the checked
     * attributes must. If the requirement is not met, it throws.
     */
    public static void checkTextAppearance(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceAttrs.ATTRS_28, defStyleAttr, defStyleRes);
        int valid = 0;
        if (!typedArray.getBoolean(2, false)) {
            typedArray.recycle();
            return;
        }
        check: {
            // The labelled block lets the loop exit early on the first missing resource while
            // valid stays 0; attrsArray is recycled on both exits.
            if (textAppearanceAttrs.length != 0) {
                TypedArray attrsArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
                for (int attr : textAppearanceAttrs) {
                    if (attrsArray.getResourceId(attr, -1) == -1) {
                        attrsArray.recycle();
                        break check;
                    }
                }
                attrsArray.recycle();
                valid = 1;
            } else if (typedArray.getResourceId(0, -1) != -1) {
                valid = 1;
            }
        }
        typedArray.recycle();
        if (valid == 0) {
            throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
        }
    }

    /**
     * Throws on the first attribute that has no value in the current theme, recycling the
     * TypedArray first; an empty attrs array always passes.
     */
    public static void checkStyleAttributes(Context context, int[] attrs, String themeName) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            if (!typedArray.hasValue(i)) {
                typedArray.recycle();
                throw new IllegalArgumentException(ComposeRecompose.joinThree("The style on this component requires your app theme to be ", themeName, " (or a descendant)."));
            }
        }
        typedArray.recycle();
    }

    /**
     * Edges count as inside: a point exactly on left, right, top or bottom returns true.
     * isWithinBounds applies the same test.
     */
    public static final boolean containsPoint(BoundsRect bounds, float x, float y) {
        float left = bounds.left;
        return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y;
    }

    public static final boolean isWithinBounds(BoundsRect bounds, float x, float y) {
        float left = bounds.left;
        return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y;
    }

    /**
     * Draws a graphics layer onto the current canvas: records its display list if needed, then
     * either draws the render node on a hardware canvas or replays the layer in software, and
     * records the layer as a child of the layer that is currently drawing. A released layer draws
     * nothing.
     */
    public static final void drawRenderNodeLayer(LayerDrawScope drawScope, RenderLayer layer) {
        androidx.compose.ui.graphics.Canvas canvasWrapper = drawScope.getDrawContext().getCanvas();
        RenderLayer parentLayer = (RenderLayer) drawScope.getDrawContext().layer;
        if (!layer.released) {
            layer.updateOutline();
            RenderNodeLayerImpl impl = layer.impl;
            RenderNode renderNode = impl.renderNode;
            // The display list is recorded only when the node has none, and drawing into the node
            // goes through the shared canvas wrapper.
            if (!renderNode.hasDisplayList()) {
                // Any failure while recording is caught and dropped, so drawing continues with
                // whatever the node holds.
                try {
                    androidx.compose.ui.unit.Density density = layer.density;
                    androidx.compose.ui.unit.LayoutDirection direction = layer.layoutDirection;
                    DrawBlock drawBlock = layer.drawBlock;
                    CanvasDrawScope recordScope = impl.drawScope;
                    RenderNode recordingNode = impl.renderNode;
                    CanvasHolder holder = impl.canvasHolder;
                    androidx.compose.ui.graphics.AndroidCanvas wrapper = (androidx.compose.ui.graphics.AndroidCanvas) holder.payload;
                    Canvas previousCanvas = wrapper.getInternalCanvas();
                    RecordingCanvas recordingCanvas = recordingNode.beginRecording();
                    // The finally block puts back the wrapper's previous canvas and ends recording
                    // even if the draw block throws, so the wrapper is never left pointing at the
                    // recording canvas.
                    try {
                        wrapper.setInternalCanvas(recordingCanvas);
                        DrawContextImpl context = recordScope.drawContext;
                        context.setDensity(density);
                        context.setLayoutDirection(direction);
                        context.layer = layer;
                        context.setSize(impl.size);
                        context.setCanvas(wrapper);
                        drawBlock.invoke(recordScope);
                    } finally {
                        ((androidx.compose.ui.graphics.AndroidCanvas) holder.payload).setInternalCanvas(previousCanvas);
                        recordingNode.endRecording();
                    }
                } catch (Throwable ignored) {
                }
            }
            int elevated;
            // A positive shadow elevation turns on Z ordering for this draw; it is turned off
            // again at the end.
            if (impl.shadowElevation > 0.0F) {
                elevated = 1;
            } else {
                elevated = 0;
            }
            if (elevated != 0) {
                canvasWrapper.enableZ();
            }
            Canvas canvas = CanvasUtils.toNativeCanvas(canvasWrapper);
            boolean hardwareAccelerated = canvas.isHardwareAccelerated();
            // The software path sets up the layer's position, alpha, blend mode and transform by
            // hand, because these are applied only when a render node is drawn on a hardware
            // canvas.
            if (!hardwareAccelerated) {
                long topLeft = layer.topLeft;
                // topLeft and size pack two ints each, high word first: topLeft (10, 20) and size
                // (100, 50) give the rect 10, 20, 110, 70.
                float left = (int) (topLeft >> 32);
                float top = (int) (topLeft & 0xffffffffL);
                long size = layer.size;
                float right = left + (int) (size >> 32);
                float bottom = (int) (size & 0xffffffffL) + top;
                float alpha = impl.alpha;
                int blendMode = impl.blendMode;
                // A plain save is enough when alpha is 1, the blend mode is 3 and the compositing
                // strategy is not 1; any other combination needs an offscreen layer via saveLayer
                // with the layer's paint.
                if (!(alpha < 1.0F) && blendMode == 3 && impl.compositingStrategy != 1) {
                    canvas.save();
                } else {
                    PaintWrapper paint = layer.layerPaint;
                    if (paint == null) {
                        paint = SecurityHubUtils2.createPaint();
                        layer.layerPaint = paint;
                    }
                    paint.setAlpha(alpha);
                    paint.setBlendMode(blendMode);
                    paint.setColorFilter(null);
                    canvas.saveLayer(left, top, right, bottom, (Paint) paint.nativePaint);
                }
                // The render node's matrix is copied into a cached Matrix and concatenated after
                // the translate, so the transform is applied relative to the layer's top-left.
                canvas.translate(left, top);
                Matrix matrix = impl.matrix;
                if (matrix == null) {
                    matrix = new Matrix();
                    impl.matrix = matrix;
                }
                renderNode.getMatrix(matrix);
                canvas.concat(matrix);
            }
            int clipped;
            // Clipping is applied here only on the software path; on the hardware path it is not
            // applied here.
            if (!hardwareAccelerated && layer.clip) {
                clipped = 1;
            } else {
                clipped = 0;
            }
            if (clipped != 0) {
                canvasWrapper.save();
                androidx.compose.ui.graphics.Outline outline = layer.getOutline();
                if (outline instanceof androidx.compose.ui.graphics.Outline.Rectangle) {
                    CanvasUtils.toNativeCanvas(canvasWrapper).clipRect(outline.getBounds().getLeft(), outline.getBounds().getTop(), outline.getBounds().getRight(), outline.getBounds().getBottom());
                } else if (outline instanceof androidx.compose.ui.graphics.Outline.Rounded) {
                    PathWrapper path = layer.clipPath;
                    if (path != null) {
                        path.path.rewind();
                    } else {
                        path = new PathWrapper();
                        layer.clipPath = path;
                    }
                    PathShape.addRoundRect(path, ((androidx.compose.ui.graphics.Outline.Rounded) outline).getRoundRect());
                    CanvasUtils.toNativeCanvas(canvasWrapper).clipPath(path.path);
                } else if (outline instanceof androidx.compose.ui.graphics.Outline.Generic) {
                    CanvasUtils.toNativeCanvas(canvasWrapper).clipPath(((androidx.compose.ui.graphics.AndroidPath) ((androidx.compose.ui.graphics.Outline.Generic) outline).getPath()).getInternalPath());
                }
            }
            // While a parent layer is recording, this layer is added to its dependencies: the
            // first child is kept in single, and a second child moves both into a LayerSet.
            if (parentLayer != null) {
                ChildTracker tracker = parentLayer.childTracker;
                if (!tracker.tracking) {
                    Checks.fail("Only add dependencies during a tracking");
                }
                LayerSet dependencies = (LayerSet) tracker.dependencies;
                if (dependencies != null) {
                    dependencies.add(layer);
                } else if ((RenderLayer) tracker.single != null) {
                    int initial = SetConstants.INITIAL;
                    LayerSet set = new LayerSet();
                    RenderLayer single = (RenderLayer) tracker.single;
                    Intrinsics.checkNotNullValue(single);
                    set.add(single);
                    set.add(layer);
                    tracker.dependencies = set;
                    tracker.single = null;
                } else {
                    tracker.single = layer;
                }
                // A layer found in the old dependency set or in oldSingle is already counted; only
                // a new dependency raises parentCount.
                LayerSet oldDependencies = (LayerSet) tracker.oldDependencies;
                boolean added;
                if (oldDependencies != null) {
                    added = !oldDependencies.remove(layer);
                } else if ((RenderLayer) tracker.oldSingle != layer) {
                    added = true;
                } else {
                    tracker.oldSingle = null;
                    added = false;
                }
                if (added) {
                    layer.parentCount++;
                }
            }
            // A software canvas draws the layer and its children through a cached CanvasDrawScope
            // whose draw context is swapped in for the call.
            if (!CanvasUtils.toNativeCanvas(canvasWrapper).isHardwareAccelerated()) {
                CanvasDrawScope softwareScope = layer.softwareDrawScope;
                if (softwareScope == null) {
                    softwareScope = new CanvasDrawScope();
                    layer.softwareDrawScope = softwareScope;
                }
                androidx.compose.ui.unit.Density density = layer.density;
                androidx.compose.ui.unit.LayoutDirection direction = layer.layoutDirection;
                long softwareSize = PrefsUtils.toSize(layer.size);
                DrawContextImpl context = softwareScope.drawContext;
                androidx.compose.ui.unit.Density previousDensity = context.getDensity();
                androidx.compose.ui.unit.LayoutDirection previousDirection = context.getLayoutDirection();
                androidx.compose.ui.graphics.Canvas previousCanvas = context.getCanvas();
                long previousSize = context.getSize();
                RenderLayer previousLayer = (RenderLayer) context.layer;
                context.setDensity(density);
                context.setLayoutDirection(direction);
                context.setCanvas(canvasWrapper);
                context.setSize(softwareSize);
                context.layer = layer;
                // The finally block restores the canvas and every draw-context field, so a failure
                // inside drawWithChildren does not leave the shared scope in this layer's state.
                canvasWrapper.save();
                try {
                    layer.drawWithChildren(softwareScope);
                } finally {
                    canvasWrapper.restore();
                    context.setDensity(previousDensity);
                    context.setLayoutDirection(previousDirection);
                    context.setCanvas(previousCanvas);
                    context.setSize(previousSize);
                    context.layer = previousLayer;
                }
            } else {
                CanvasUtils.toNativeCanvas(canvasWrapper).drawRenderNode(renderNode);
            }
            // Restores run in reverse order of setup: clip save, then Z, then the software save or
            // saveLayer.
            if (clipped != 0) {
                canvasWrapper.restore();
            }
            if (elevated != 0) {
                canvasWrapper.disableZ();
            }
            if (!hardwareAccelerated) {
                canvas.restore();
            }
        }
    }

    public static final boolean isSameLong(long first, long second) {
        return first == second;
    }

    /**
     * Unwraps nested component holders until it reaches a GeneratedComponent, casting it to cls.
     * Any other object throws IllegalStateException, and a wrong type throws ClassCastException
     * from cast.
     */
    public static Object unwrapComponent(Class cls, Object obj) {
        if (obj instanceof GeneratedComponent) {
            return cls.cast(obj);
        }
        if (!(obj instanceof GeneratedComponentManagerHolder)) {
            throw new IllegalStateException("Given component holder " + String.valueOf(obj.getClass())
                    + " does not implement " + String.valueOf(GeneratedComponent.class) + " or " + String.valueOf(GeneratedComponentManagerHolder.class));
        }
        // A holder may return another holder, so the method recurses until it finds a component or
        // an unsupported object.
        return unwrapComponent(cls, ((GeneratedComponentManagerHolder) obj).componentManager());
    }

    /**
     * For an ellipsized left-to-right line that starts left of zero, returns how far to shift it
     * so that the kept text plus "…" is visible. Any other line returns 0.
     */
    public static final float getEllipsisStartOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        androidx.compose.ui.text.android.LayoutCompat config = androidx.compose.ui.text.android.LayoutCompat.INSTANCE;
        // getParagraphDirection returns 1 for left-to-right; lineLeft must be negative, which
        // means the line starts outside the layout.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(i);
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float visibleWidth = paint.measureText("…") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            float abs;
            float offset;
            // Trace: lineLeft -30, width 200, ellipsis at x 150 give ellipsisOffset 180 and
            // visible width 190 when "…" measures 10. Mapping 1 returns (200 - 190) / 2 + 30 = 35;
            // any other alignment returns 10 + 30 = 40.
            if ((paragraphAlignment == null ? -1
                    : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - visibleWidth) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - visibleWidth;
            }
            return offset + abs;
        }
        return 0.0F;
    }

    /**
     * The right-to-left counterpart: for an ellipsized line whose right edge passes the layout
     * width, returns a negative shift that brings it back into view.
     */
    public static final float getEllipsisEndOffset(Layout layout, int i, Paint paint) {
        androidx.compose.ui.text.android.LayoutCompat config = androidx.compose.ui.text.android.LayoutCompat.INSTANCE;
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection = layout.getParagraphDirection(i);
            // Only right-to-left paragraphs (direction -1) whose line ends beyond the layout width
            // are adjusted.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                float ellipsisOffset = layout.getLineRight(i) - primaryHorizontal;
                float visibleWidth = paint.measureText("…") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
                float overflow;
                float offset;
                if ((paragraphAlignment != null
                        ? AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    offset = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    offset = layout.getWidth() - visibleWidth;
                }
                // Trace: width 200, lineRight 230, ellipsis at x 60 give visible width 180 with a
                // 10-wide "…". Overflow is -30, so mapping 1 returns -30 - 10 = -40 and any other
                // alignment returns -30 - 20 = -50.
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    /**
     * Builds one snapshot of every security feature's on/off state by comparing each source with
     * STATE_ENABLED, then logs it. Each call queries settings, providers and preferences again.
     */
    public static FeatureEnabledState getFeatureStates(Context context) {
        int vaultStatus = getVaultStatus(new MotoExtEnterpriseInternalManager(context));
        int enabled = FeatureConstants.STATE_ENABLED;
        boolean vaultEnabled = vaultStatus == enabled;
        boolean networkProtectionEnabled = getNetworkProtectionState(context) == enabled;
        // A missing setting counts as off for phishing detection, scramble pin and screen privacy,
        // but as on for network security and secure power off, whose default is STATE_ENABLED.
        boolean phishingDetectionEnabled = MotorolaSettings.Global.getInt(context.getContentResolver(), "phishing_detection_enabled", 0) == enabled;
        boolean secureLockEnabled = getSecureLockState(context) == enabled;
        boolean networkSecurityEnabled = MotorolaSettings.Secure.getInt(context.getContentResolver(), "network_security_settings", enabled) == enabled;
        boolean scramblePinEnabled = MotorolaSettings.System.getInt(context.getContentResolver(), "scramble_pin_layout", 0) == enabled;
        boolean screenPrivacyEnabled = getScreenPrivacyState(context) == enabled;
        boolean securePowerOffEnabled = MotorolaSettings.Secure.getInt(context.getContentResolver(), "secure_power_off", enabled) == enabled;
        FeatureEnabledState featureEnabledState = new FeatureEnabledState(vaultEnabled, networkProtectionEnabled, phishingDetectionEnabled, secureLockEnabled, networkSecurityEnabled, scramblePinEnabled, screenPrivacyEnabled, securePowerOffEnabled);
        String str = "Feature states : " + featureEnabledState;
        Intrinsics.checkNotNullArg(str, "msg");
        Log.d("MotoSecure>>", "MotoSecureUtils>> - ".concat(str));
        return featureEnabledState;
    }

    /**
     * Returns the names of the features the package declares it uses. It throws
     * NameNotFoundException for an unknown package and returns an empty list when none are
     * declared.
     */
    public static List getRequestedFeatures(Context context, String packageName) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullArg(context, "context");
        Intrinsics.checkNotNullArg(packageName, "packageName");
        PackageManager packageManager = context.getPackageManager();
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // 16384 is PackageManager.GET_CONFIGURATIONS, the flag that fills reqFeatures.
        FeatureInfo[] featureInfoArr = packageManager.getPackageInfo(packageName, 16384).reqFeatures;
        if (featureInfoArr != null) {
            ArrayList arrayList = new ArrayList<>();
            for (FeatureInfo featureInfo : featureInfoArr) {
                String name = featureInfo.name;
                // Entries with a null name are skipped, so the list holds only named features.
                if (name != null) {
                    arrayList.add(name);
                }
            }
            return CollectionUtils.toReadOnlyList(arrayList);
        }
        return emptyList;
    }

    /**
     * Reads the secure lock flag from device-protected storage, which the platform makes readable
     * before the user unlocks the device.
     */
    public static int getSecureLockState(Context context) {
        Context contextCreateDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        Intrinsics.checkNotNullResult(contextCreateDeviceProtectedStorageContext, "createDeviceProtectedStorageContext(...)");
        // Each call tries to move the preferences file into device-protected storage; a failed
        // move is only logged, and the read below goes ahead anyway.
        if (!contextCreateDeviceProtectedStorageContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
            Log.d("FbeUtils", "Failed to migrate shared preferences");
        }
        SharedPreferences sharedPreferences = contextCreateDeviceProtectedStorageContext.getSharedPreferences("app_prefs_file", 0);
        Intrinsics.checkNotNullResult(sharedPreferences, "getSharedPreferences(...)");
        // Returns STATE_ENABLED when isSecureLockOn is true; a missing or false flag gives 0.
        if (sharedPreferences.getBoolean("isSecureLockOn", false)) {
            return FeatureConstants.STATE_ENABLED;
        }
        Uri uri = FeatureConstants.NETWORK_PROVIDER_URI;
        return 0;
    }

    /**
     * Works out whether 2G blocking is active, then ORs it with the wifi security, hotspot
     * security and wifi blocklist settings. The result is nonzero when any of them is nonzero.
     */
    public static int getNetworkProtectionState(Context context) {
        int blocked2g;
        done: {
            failed: {
                // In airplane mode the providers are never queried and 2G blocking counts as 0.
                if (Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) == 0) {
                    Uri uri;
                    Boolean mobileDataSecurity;
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        uri = FeatureConstants.NETWORK_PROVIDER_URI;
                        String method = FeatureConstants.ENABLE_2G_METHOD;
                        mobileDataSecurity = null;
                        // A null bundle, an empty list or any exception from the 2G provider
                        // breaks out with blocked2g 0, so the second query only runs when the
                        // provider has data.
                        Bundle bundle = contentResolver.call(uri, method, null, null);
                        if (bundle == null) {
                            break failed;
                        }
                        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(FeatureConstants.ENABLE_2G_LIST_KEY);
                        Intrinsics.checkNotNullValue(integerArrayList);
                        if (integerArrayList.size() <= 0) {
                            break failed;
                        }
                    } catch (Exception e) {
                        String message = "Unable to query Enable2gProvider: " + e.getMessage();
                        Intrinsics.checkNotNullArg(message, "msg");
                        Log.e("MotoSecure>>", "FeaturesRepositoryImpl - ".concat(message));
                        break failed;
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    try {
                        // The second provider call reads the mobile data security flag; blocked2g
                        // becomes 1 when that flag is false and 0 when it is true.
                        BaseBundle bundle = contentResolver.call(uri, FeatureConstants.MOBILE_DATA_SECURITY_METHOD, null, null);
                        if (bundle != null) {
                            mobileDataSecurity = bundle.getBoolean(FeatureConstants.MOBILE_DATA_SECURITY_KEY, false);
                        }
                        Intrinsics.checkNotNullValue(mobileDataSecurity);
                        blocked2g = !mobileDataSecurity ? 1 : 0;
                        break done;
                    } catch (Exception e) {
                        if (e instanceof SecurityException) {
                            Log.d("MotoSecure>>",
                                    "MotoSecureUtils>> - Permission denied to read Uri com.motorola.settings.network.telephony");
                        } else {
                            Log.d("MotoSecure>>",
                                    "MotoSecureUtils>> - Could not read Content Provider for Mobile Data Security Feature");
                        }
                    }
                }
            }
            blocked2g = 0;
        }
        ContentResolver contentResolver = context.getContentResolver();
        int enabled = FeatureConstants.STATE_ENABLED;
        // Wifi and hotspot security count as on when their settings are missing, and the blocklist
        // counts as off. Example: all three are 0 and blocked2g is 1, so the method returns 1.
        int wifiSecurity = MotorolaSettings.Secure.getInt(contentResolver, "net_pro_wifi_security", enabled);
        int hotspotSecurity = MotorolaSettings.Secure.getInt(context.getContentResolver(), "net_pro_hotspot_security", enabled);
        int wifiBlocklist = MotorolaSettings.Secure.getInt(context.getContentResolver(), "net_pro_wifi_blocklist", 0);
        String string = ComposeRememberHelper.statusBuilder(blocked2g, wifiSecurity, "is2GConnectionBlocked = ", ", isWifiSecurityEnabled = ", ", isHotspotEnabled = ")
                .append(hotspotSecurity).append(", isWifiBlocklistEnabled = ").append(wifiBlocklist).toString();
        Intrinsics.checkNotNullArg(string, "msg");
        Log.d("MotoSecure>>", "MotoSecure::getNetworkProtectionSecurityState - ".concat(string));
        // Any enabled sub-feature counts as network protection being on.
        return wifiBlocklist | (wifiSecurity | hotspotSecurity) | blocked2g;
    }

    /**
     * Returns a cancellable task for the continuation, reusing the one cached in a
     * ReusableDispatchContinuation when it can be reset. Otherwise it creates a new task, with
     * mode 1 for plain continuations and mode 2 for reusable ones.
     */
    public static final CancellableTask getReusableCancellableTask(kotlin.coroutines.Continuation continuation) {
        if (!(continuation instanceof ReusableDispatchContinuation)) {
            return new CancellableTask(1, continuation);
        }
        ReusableDispatchContinuation dispatched = (ReusableDispatchContinuation) continuation;
        CancellableTask reused;
        CancellableTask claimed;
        // Claim the cached task, or mark the slot as claimed when it is empty.
        while (true) {
            AtomicReferenceFieldUpdater updater = ReusableDispatchContinuation.REUSABLE_UPDATER;
            Object current = updater.get(dispatched);
            Marker claimedMarker = PrefsUtils.REUSABLE_CLAIMED;
            reused = null;
            // An empty slot is marked as claimed without reuse, so a later call finds the marker
            // instead of null.
            if (current == null) {
                updater.set(dispatched, claimedMarker);
                claimed = null;
                break;
            }
            // While the slot holds the claimed marker or a Throwable, the loop retries until
            // another thread changes it; any other value is an inconsistent state and throws.
            if (!(current instanceof CancellableTask)) {
                if (current != claimedMarker && !(current instanceof Throwable)) {
                    throw new IllegalStateException(("Inconsistent state " + current).toString());
                }
                continue;
            }
            // compareAndSet makes sure only one caller takes the cached task; a caller that loses
            // the race reads the slot again.
            if (updater.compareAndSet(dispatched, current, claimedMarker)) {
                claimed = (CancellableTask) current;
                break;
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater stateUpdater = CancellableTask.STATE_UPDATER;
            Object taskState = stateUpdater.get(claimed);
            // A task that completed with a resume token cannot be reused; its child link is
            // dropped, and a new task is created below.
            if (taskState instanceof CompletedState && ((CompletedState) taskState).resumeToken != null) {
                claimed.detachChild();
            } else {
                // Reuse resets the decision field to its fixed starting value and the state to
                // ACTIVE before the task is handed back.
                CancellableTask.DECISION_UPDATER.set(claimed, 536870911);
                stateUpdater.set(claimed, ContinuationStates.ACTIVE);
                reused = claimed;
            }
            if (reused != null) {
                return reused;
            }
        }
        return new CancellableTask(2, continuation);
    }
}
