/*
 * Combines Compose alignment constants, one class whose instances implement many small callback
 * interfaces, and static helpers for account data, preferences and a feature cursor. The account
 * helpers read and write AccountManager user data under keys formed as a user-type prefix, '#',
 * then the key. They fall back to the preferences from SecurePrefs when account storage is off or
 * the account value is empty. buildFeatureCursor fills a MatrixCursor through addFeatureRow, one
 * row per feature whose checks pass. On instances, the kind given at construction picks what parse
 * and toString do, so the prebuilt VARIANT_ constants, UNSET and the getInstance singleton each
 * behave by their kind.
 */
package com.motorola.motoaccount;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.motorola.android.enterpriseinternal.MotoExtEnterpriseInternalManager;
import com.motorola.android.enterpriseinternal.managers.LockPatternInternalManager;
import com.motorola.android.enterpriseinternal.managers.SafetyCenterInternalManager;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

/**
 * Several callback methods here are empty or return fixed values; kind changes behaviour only in
 * parse and toString.
 */
public final class Alignments implements ValueParser, SnapshotMutationPolicy, ContentScale, MenuPresenter.Callback, Arrangement.Horizontal,
        EngineFactory, AttachListener, ScreenFactory, ModuleParametersListener, PositionListener, DetachListener {
    public static Alignments defaultInstance;
    /**
     * Created lazily with kind 0 by the synchronized getInstance, which is the only place shown
     * that assigns it.
     */
    public static Alignments instance;
    /**
     * A bias of -1 puts content at the start or top, 0 centres it and 1 puts it at the end or
     * bottom. For example, with 100 px of free space the offsets are 0, 50 and 100.
     */
    public static final BiasAlignment TOP_LEFT = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_RIGHT = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_LEFT = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_RIGHT = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_LEFT = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_RIGHT = new BiasAlignment(1.0f, 1.0f);
    /**
     * Single-axis biases use the same scale: -1 is top or start, 0 is centre, 1 is bottom or end.
     */
    public static final BiasAlignment.Vertical TOP = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical VERTICAL_CENTER = new BiasAlignment.Vertical(0.0f);
    public static final BiasAlignment.Vertical BOTTOM = new BiasAlignment.Vertical(1.0f);
    public static final BiasAlignment.Horizontal START = new BiasAlignment.Horizontal(-1.0f);
    public static final BiasAlignment.Horizontal HORIZONTAL_CENTER = new BiasAlignment.Horizontal(0.0f);
    public static final BiasAlignment.Horizontal END = new BiasAlignment.Horizontal(1.0f);
    /**
     * Shared instances with fixed kinds 2 to 9. Kind 6 makes parse read a point, and kinds 5 and 8
     * give the names NeverEqualPolicy and Start from toString.
     */
    public static final Alignments VARIANT_2 = new Alignments(2);
    public static final Alignments VARIANT_3 = new Alignments(3);
    public static final Alignments VARIANT_4 = new Alignments(4);
    public static final Alignments VARIANT_5 = new Alignments(5);
    public static final Alignments VARIANT_6 = new Alignments(6);
    public static final Alignments VARIANT_7 = new Alignments(7);
    public static final Alignments VARIANT_8 = new Alignments(8);
    public static final Alignments VARIANT_9 = new Alignments(9);
    /**
     * Set once at construction; only parse and toString branch on it.
     */
    public final int kind;

    public Alignments(int i) {
        this.kind = i;
    }

    /**
     * Kind 24 is not singled out by parse or toString, so this instance parses scale pairs and
     * prints the default Object form.
     */
    public Alignments() {
        this.kind = 24;
        new StateHolder(0);
        new HashMap<>();
    }

    /**
     * Each call draws a fresh random UUID as the entry id, so two entries built for the same
     * destination and arguments still get distinct ids.
     */
    public static NavBackStackEntry createBackStackEntry(Context context, NavDestination destination, Bundle arguments,
            androidx.lifecycle.Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider) {
        String id = UUID.randomUUID().toString();
        return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null);
    }

    /**
     * Clears only when a value is present. getAccountUserData adds the prefix itself, so the read
     * and the write address the same prefixed entry. Failures are printed and swallowed, and
     * callers cannot tell whether the clear happened.
     */
    public static void clearTgtData(Context context, Account account) {
        try {
            if (getAccountUserData(context, account, "TgtData") == null) {
                return;
            }
            try {
                AccountManager.get(context).setUserData(account, "LenovoUser#TgtData", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when the key is missing or the preferences cannot be opened, unlike
     * getStoredString, which turns empty into null.
     */
    public static String getPrefString(Context context, String prefix, String key) {
        String prefKey = StringUtils.concat(prefix, key);
        try {
            return SecurePrefs.getPreferences(context).getString(prefKey, "");
        } catch (Exception e) {
            Log.e("JetpackSecurityUtility", e.getMessage());
            return "";
        }
    }

    /**
     * Rows come out in a fixed order: network protection, PIN scramble, lock screen protection,
     * auto lock, phishing detection, security scan, secure vault. PIN scramble and lock screen
     * protection are always added and the other five only when their checks pass, so the cursor
     * holds between two and seven rows.
     */
    public static MatrixCursor buildFeatureCursor(Context context, ApiVersion version) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_ID", "FAMILY_ID", "PRIORITY", "VERSION", "URI", "TITLE",
                "ENABLED", "TYPE", "DESCRIPTION", "VALUE", "STYLE", "FEATURE_ICON", "FEATURE_CARD_ICON",
                "ACTION_INTENT", "ACTION_PACKAGE", "ACTION_EXTRA", "ACTION_EXTRA_VALUE", "DISPLAY_TYPE", "SECTION_ID",
                "FEATURE_SECTION_PRIORITY", "FEATURE_COLOR"});
        new MotoExtEnterpriseInternalManager(context);
        new LockPatternInternalManager();
        new SafetyCenterInternalManager(context);
        Lazies.lazy(new LazyInitializer(3));
        Lazies.lazy(new LazyInitializer(5));
        Lazies.lazy(new LazyInitializer(7));
        Lazies.lazy(new LazyInitializer(8));
        Lazies.lazy(new LazyInitializer(9));
        Lazies.lazy(new LazyInitializer(10));
        Lazies.lazy(new LazyInitializer(11));
        Lazies.lazy(new LazyInitializer(12));
        Lazies.lazy(new LazyInitializer(13));
        Lazies.lazy(new LazyInitializer(15));
        Lazies.lazy(new LazyInitializer(14));
        Lazies.lazy(new LazyInitializer(16));
        Lazies.lazy(new LazyInitializer(17));
        Lazies.lazy(new LazyInitializer(18));
        Lazies.lazy(new LazyInitializer(19));
        Lazies.lazy(new LazyInitializer(20));
        Lazies.lazy(new LazyInitializer(21));
        Lazies.lazy(new LazyInitializer(22));
        Lazies.lazy(new LazyInitializer(23));
        Lazies.lazy(new LazyInitializer(4));
        Lazies.lazy(new LazyInitializer(6));
        Intent intent = new Intent();
        intent.setAction("com.motorola.coresettingsext.action.NETWORK_PROTECTION_SETTINGS");
        PackageManager packageManager = context.getPackageManager();
        // The network protection row is added only when xq3.Q returns true for this intent and
        // package manager.
        if (xq3.Q(packageManager, intent)) {
            addFeatureRow(cursor, "network_protection", NetworkProtection.URI,
                    com.motorola.securityhub.R.string.security_feature_network_protection,
                    com.motorola.securityhub.R.drawable.network_protection_moto_app,
                    "com.motorola.coresettingsext.action.NETWORK_PROTECTION_SETTINGS", "com.motorola.coresettingsext");
        }
        addFeatureRow(cursor, "pin_scramble", PinScramble.URI,
                com.motorola.securityhub.R.string.security_feature_pin_scramble,
                com.motorola.securityhub.R.drawable.pin_pad_scramble_moto_app,
                "com.motorola.securityhub.action.PIN_DIALOG", "com.motorola.securityhub");
        addFeatureRow(cursor, "lock_screen_protection", LockScreenSecurity.URI,
                com.motorola.securityhub.R.string.security_feature_lock_screen_security,
                com.motorola.securityhub.R.drawable.lock_screen_security_moto_app,
                "android.settings.SCREEN_LOCK_SETTINGS", "com.android.settings");
        // Each of the next three rows depends on its own FeatureSupport check, independent of the
        // others.
        if (FeatureSupport.isAutoLockSupported(context)) {
            addFeatureRow(cursor, "auto_lock", AccountDataStore.AUTO_LOCK_URI,
                    com.motorola.securityhub.R.string.auto_lock,
                    com.motorola.securityhub.R.drawable.auto_lock_moto_app,
                    "com.motorola.securityhub.action.SECURE_LOCK", "com.motorola.securityhub");
        }
        if (FeatureSupport.isPhishingDetectionSupported(context)) {
            addFeatureRow(cursor, "phishing_detection", PermissionDialog.PHISHING_DETECTION_URI,
                    com.motorola.securityhub.R.string.security_feature_phishing_detection,
                    com.motorola.securityhub.R.drawable.phishing_detection_moto_app,
                    "com.motorola.intent.action.PHISHING_DETECTION_SETTINGS", "com.motorola.coresettingsext");
        }
        if (FeatureSupport.isSecurityScanSupported(context)) {
            addFeatureRow(cursor, "security_scan", FeatureSupport.SECURITY_SCAN_URI,
                    com.motorola.securityhub.R.string.firmware_title,
                    com.motorola.securityhub.R.drawable.security_scan_moto_app,
                    "com.motorola.securityhub.action.SECURITY_SCAN", "com.motorola.securityhub");
        }
        Intent vaultIntent = new Intent();
        vaultIntent.setAction("com.motorola.securevault.LAUNCH_SECURE_VAULT");
        boolean vaultInstalled = PackageUtils.isInstalled(context, "com.motorola.securevault");
        PackageManager vaultPackageManager = context.getPackageManager();
        // both checks are evaluated before the enterprise restriction
        if (vaultInstalled & xq3.Q(vaultPackageManager, vaultIntent)
                && !FeatureSupport.isSecureVaultBlocked(context, new MotoExtEnterpriseInternalManager(context))) {
            // Added only when the package is installed, xq3.Q returns true for the launch intent,
            // and the enterprise manager does not report the vault as blocked.
            addFeatureRow(cursor, "secure_vault", SecurePrefs.SECURE_VAULT_URI,
                    com.motorola.securityhub.R.string.secure_vault_app_name,
                    com.motorola.securityhub.R.drawable.secure_folder_moto_app,
                    "com.motorola.securevault.LAUNCH_SECURE_VAULT", "com.motorola.securevault");
        }
        return cursor;
    }

    // Every feature row shares the same family, version, priority and colour.
    private static void addFeatureRow(MatrixCursor cursor, String id, Object uri, int title, int icon, String action,
            String packageName) {
        // RowBuilder.add fills values by column name, so the add order need not follow the column
        // order declared in buildFeatureCursor. The title id also fills DESCRIPTION, and the icon
        // id fills both icon columns.
        Integer one = 1;
        Integer three = 3;
        cursor.newRow().add("_ID", id).add("FAMILY_ID", "security")
                .add("VERSION", one)
                .add("PRIORITY", three).add("URI", uri)
                .add("TITLE", title).add("ENABLED", one).add("TYPE", one).add("DESCRIPTION", title)
                .add("VALUE", one).add("STYLE", Integer.valueOf(0))
                .add("FEATURE_ICON", icon).add("FEATURE_CARD_ICON", icon)
                .add("ACTION_INTENT", action)
                .add("ACTION_PACKAGE", packageName).add("ACTION_EXTRA", "").add("ACTION_EXTRA_VALUE", "")
                .add("DISPLAY_TYPE", three).add("SECTION_ID", "")
                .add("FEATURE_COLOR", Integer.valueOf(com.motorola.securityhub.R.color.moto_app_color))
                .add("FEATURE_SECTION_PRIORITY", one);
    }

    /**
     * Synchronized so that concurrent first calls still create a single kind-0 instance. That
     * instance is separate from the VARIANT_ constants and UNSET.
     */
    public static synchronized Alignments getInstance() {
        if (instance == null) {
            instance = new Alignments(0);
        }
        return instance;
    }

    /**
     * The account value is returned only when account storage is enabled and the value is
     * non-empty; otherwise the preference value is returned, or null. Example: an account value of
     * "" with a preference value of "x" gives "x".
     */
    public static String getUserValue(Context context, String key, String accountName) {
        if (SecurePrefs.isAccountStorageEnabled(context)) {
            String value = getAccountUserData(context, AccountLookup.getAccount(context, accountName), key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return getStoredString(context, key);
    }

    /**
     * A missing key, a stored empty string and a failed preference read all come back as null.
     */
    public static String getStoredString(Context context, String key) {
        String string;
        try {
            string = SecurePrefs.getPreferences(context).getString(key, "");
        } catch (Exception e) {
            Log.e("JetpackSecurityUtility", e.getMessage());
            string = "";
        }
        return string.equals("") ? null : string;
    }

    public static String getUserData(Context context, Account account, String key) {
        return getAccountUserData(context, account, key);
    }

    /**
     * A key containing "st" anywhere, such as "status", first tries the prefixed key and returns
     * only the text before the first '#'. For example, a stored "abc#123" gives "abc", and a value
     * with no '#' comes back whole. If that read finds nothing or throws, the same prefixed key is
     * read again by the plain path below. A null key throws on indexOf and yields null.
     */
    public static String getAccountUserData(Context context, Account account, String key) {
        String value = null;
        String userDataKey;
        try {
            if (key.indexOf("st") >= 0) {
                String tokenKey = "LenovoUser#".concat(key);
                String token = null;
                try {
                    Account target;
                    // A null account is replaced by the first account of the type SecurePrefs
                    // reports, or by null when there are none.
                    if (account == null) {
                        String accountType = SecurePrefs.getAccountType(context);
                        Account[] accounts = AccountManager.get(context).getAccountsByType(accountType);
                        target = accounts != null && accounts.length > 0 ? accounts[0] : null;
                    } else {
                        target = account;
                    }
                    token = AccountManager.get(context).getUserData(target, tokenKey);
                } catch (Exception e) {
                    // falls back to the plain lookup below
                }
                if (token != null) {
                    // token entries keep their value before the first '#'
                    return token.split("#")[0];
                }
            }
            userDataKey = "LenovoUser#".concat(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            // This is the same fallback as above. A null account left here makes
            // AccountManager.getUserData throw, which is caught and leaves the result null.
            if (account == null) {
                String accountType = SecurePrefs.getAccountType(context);
                Account[] accounts = AccountManager.get(context).getAccountsByType(accountType);
                if (accounts != null && accounts.length > 0) {
                    account = accounts[0];
                } else {
                    account = null;
                }
            }
            value = AccountManager.get(context).getUserData(account, userDataKey);
        } catch (Exception e) {
            // no readable account data
        }
        return value;
    }

    /** Caches the signed-in user's value (the user name) for the account; account data too when the account exists. */
    public static void writeCache(Context context, String group, String key, String value, Account account) {
        if (account != null) {
            setAccountUserData(context, "LenovoUser", key, value, account);
        }
        // The preference copy is written whether or not an account was given.
        saveUserName(context, value);
    }

    /** Caches the signed-in account's name. */
    public static void cacheAccount(Context context, String userName) {
        saveUserName(context, userName);
    }

    /**
     * commit writes synchronously, so the name is persisted before this returns. Failures are
     * logged, not thrown.
     */
    public static void saveUserName(Context context, String userName) {
        try {
            SharedPreferences.Editor editor = SecurePrefs.getPreferences(context).edit();
            editor.putString("UserName", userName);
            editor.commit();
        } catch (Exception e) {
            Log.e("JetpackSecurityUtility", e.getMessage());
        }
    }

    /**
     * Each entry goes through the putter matching its runtime type: Integer, Boolean, Float,
     * String or Long. Other types are skipped, including null values and numbers such as Double.
     * An empty map writes nothing. apply queues the write asynchronously, unlike commit in
     * saveUserName. A non-String key fails the cast, is logged, and leaves the whole batch
     * unapplied.
     */
    public static void savePreferences(Context context, HashMap map) {
        if (!map.isEmpty()) {
            try {
                SharedPreferences.Editor editor = SecurePrefs.getPreferences(context).edit();
                for (String key : (Set<String>) map.keySet()) {
                    if (map.get(key) instanceof Integer) {
                        int intValue = (Integer) map.get(key);
                        editor.putInt(key, intValue);
                        continue;
                    }
                    if (map.get(key) instanceof Boolean) {
                        boolean booleanValue = (Boolean) map.get(key);
                        editor.putBoolean(key, booleanValue);
                        continue;
                    }
                    if (map.get(key) instanceof Float) {
                        float floatValue = (Float) map.get(key);
                        editor.putFloat(key, floatValue);
                        continue;
                    }
                    if (map.get(key) instanceof String) {
                        String stringValue = String.valueOf(map.get(key));
                        editor.putString(key, stringValue);
                        continue;
                    }
                    if (map.get(key) instanceof Long) {
                        long longValue = (Long) map.get(key);
                        editor.putLong(key, longValue);
                    }
                }
                editor.apply();
            } catch (Exception e) {
                Log.e("JetpackSecurityUtility", e.getMessage());
            }
        }
    }

    /**
     * For the prefixed user type, the value is stored as account data under userType + "#" + key.
     * Then a key containing "st" fires onTokenSaved and stops, and only the exact key "Userid"
     * fires onUserIdSaved. Any other user type goes entirely to AccountDataStore.saveUserData. The
     * hooks run even if the account write failed, since that failure is only printed.
     */
    public static void setAccountUserData(Context context, String userType, String key, String value, Account account) {
        try {
            if ("LenovoUser".equals(userType)) {
                String dataKey = userType + "#" + key;
                try {
                    AccountManager.get(context).setUserData(account, dataKey, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This substring test matches the token rule in getAccountUserData, so token-like
                // keys take this branch before the Userid check is reached.
                if (key.indexOf("st") >= 0) {
                    AccountDataStore.onTokenSaved(context, userType, key);
                    return;
                }
                if ("Userid".equals(key)) {
                    AccountDataStore.onUserIdSaved(context, userType, key, value, account);
                }
                return;
            }
            AccountDataStore.saveUserData(context, userType, key, value, account);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean animate) {
    }

    @Override
    public boolean equivalent(Object a, Object b5) {
        return false;
    }

    @Override
    public void onPositionsChanged(int decoratorId, int targetId, int offset, boolean animate) {
    }

    /**
     * Sizes are packed longs: the width's float bits sit in the high 32 bits and the height's in
     * the low 32. The result puts the same float into both halves. Example: a source width of 200
     * and a destination width of 100 give 0.5 for x and y. A source width of zero gives an
     * infinite or NaN scale.
     */
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // both axes use the width ratio
        float scale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        long scaleFactor = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int stable = ScaleFactor.stable;
        return scaleFactor;
    }

    /**
     * Builds the result from the request's key, route, arguments, transition and tag.
     */
    @Override
    public ScreenResult create(ScreenRequest screen) {
        return new ScreenResultImpl(screen.key, screen.route, screen.arguments, screen.transition, screen.tag);
    }

    /**
     * With a null provider, the lookup searches the installed providers in preference order;
     * otherwise only the given provider is asked. NoSuchAlgorithmException from either path
     * reaches the caller.
     */
    @Override
    public Object getInstance(String name, Provider type) throws NoSuchAlgorithmException {
        if (type == null) {
            return KeyFactory.getInstance(name);
        }
        return KeyFactory.getInstance(name, type);
    }

    @Override
    public void onModuleParameters(ProviderableModuleParameters parcel) {
    }

    /**
     * Positions depend only on sizes: density, totalSize and layoutDirection are not passed to
     * placeLeftOrTop, so the layout direction does not change the result.
     */
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        ArrangementSpecs.placeLeftOrTop(sizes, outPositions, false);
    }

    /**
     * Attach and detach both call PrefsUtils.refresh, so a refresh happens on either transition.
     */
    @Override
    public void onAttached() {
        PrefsUtils.refresh();
    }

    @Override
    public void onPositionsMoved(int decoratorId, int targetId, int offset, int screenBackstackIndex) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        return false;
    }

    @Override
    public void onDetached() {
        PrefsUtils.refresh();
    }

    /**
     * Kind 6 reads a point. Every other kind reads a pair of percentages, either inside an array
     * or as two bare numbers, and scales them. Example: [50, 200, 7] with scale 2 gives
     * ScaleXY(1.0, 4.0), and the 7 is skipped.
     */
    @Override
    public Object parse(JsonReader reader, float scale) {
        switch (this.kind) {
            case 6:
                return JsonUtils.jsonToPoint(reader, scale);
            default:
                // 1 is the begin-array token
                boolean isArray = reader.peek() == 1;
                if (isArray) {
                    reader.beginArray();
                }
                float scaleX = (float) reader.nextDouble();
                float scaleY = (float) reader.nextDouble();
                // Extra elements must be consumed here so that endArray finds the closing token.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (isArray) {
                    reader.endArray();
                }
                return new ScaleXY(scaleX / 100.0f * scale, scaleY / 100.0f * scale);
        }
    }

    /**
     * Only kinds 5, 8 and 11 have names. Any other kind, including 0 and 24, falls back to
     * Object's class-and-hash form.
     */
    @Override
    public String toString() {
        int i = this.kind;
        if (i == 5) return "NeverEqualPolicy";
        if (i == 8) return "Start";
        if (i != 11) return super.toString();
        return "AbsoluteArrangement#Left";
    }

    /** A column's children at the start edge. */
    public static final androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
    /**
     * These are aliases holding the same instances as the centre biases declared above.
     */
    public static final BiasAlignment.Horizontal CENTER_HORIZONTALLY = HORIZONTAL_CENTER;
    public static final BiasAlignment.Vertical CENTER_VERTICALLY = VERTICAL_CENTER;

    /** Marks a missing neighbour in a linked entry (no previous / no next). */
    public static final Alignments UNSET = new Alignments();

    /** Alignments of the scan summary card: its box, its row and its text column. */
    public static final androidx.compose.ui.Alignment boxContentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment.Vertical rowVerticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Horizontal columnHorizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
}
