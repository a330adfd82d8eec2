/*
 * Static helpers for account state: they find which account-provider app is installed and pick the
 * account type, read the first device account of that type, load the stored access token, service
 * ticket and user info, check their ages, and clear them on logout. Stored records are read from
 * the store returned by AccountStoreProvider, decrypted with CryptoHelper and parsed with Gson.
 * Timestamps and the device id live in PrefValue delegates indexed through propertyRefs. Call
 * hasAccountApp before getAccountType or getAccount, because it is what replaces the default
 * accountType. Each log goes to the API's printer, then the factory printer, then android Log.
 */
package com.motorola.motoaccount;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.motorola.motoaccount.utils.AccessTokenBean;
import com.motorola.motoaccount.utils.LogPrinter;
import com.motorola.motoaccount.utils.StInfo;
import com.motorola.motoaccount.utils.UserInfo;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.IllegalBlockSizeException;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

public final class AccountUtils {

    public static final AccountUtils INSTANCE = new AccountUtils();
    /**
     * Generated once when the class loads, so every caller in the process sees the same verifier.
     */
    public static final String codeVerifier;
    public static final PrefValue stCreateTimeDelegate;
    public static final PrefValue deviceIdDelegate;
    public static final PrefValue accessTokenTimeDelegate;
    /**
     * Starts at the default set in the static block and is overwritten by hasAccountApp with the
     * type of the first enabled provider app it finds.
     */
    public static String accountType;
    /**
     * Caps getAccountType logging: the count starts at 0 and logging runs while it is at most 3,
     * so at most four lines are logged.
     */
    public static int accountTypeLogCount = 0;
    /**
     * Caps the "not exist" error log in hasAccountApp to four lines in the same way.
     */
    public static int notExistLogCount = 0;
    public static final AtomicBoolean initialized;
    public static final KProperty[] propertyRefs;

    static {
        // 64 random bytes encoded with Android Base64 flags 11 (URL_SAFE, NO_WRAP, NO_PADDING).
        // That gives 86 characters: 21 full three-byte groups make 84, and the last byte adds 2.
        byte[] bytes = new byte[64];
        new SecureRandom().nextBytes(bytes);
        String verifier = Base64.encodeToString(bytes, 11);
        Intrinsics.checkNotNullExpressionValue(verifier, "createCodeVerifier(...)");
        codeVerifier = verifier;
        stCreateTimeDelegate = new PrefValue("user_st_create_time", 0L);
        deviceIdDelegate = new PrefValue("deviceId", "");
        accessTokenTimeDelegate = new PrefValue("access_token_create_time", 0L);
        accountType = "com.motorola.account";
        initialized = new AtomicBoolean(false);
        // The array order is the index each accessor passes to its delegate: 0 is the ticket
        // creation time, 1 the device id, 2 the token time. Reordering it would hand delegates the
        // wrong property reference.
        KProperty[] refs = new KProperty[3];
        refs[0] = new PropertyReference0Impl(AccountUtils.class, "stCreateTime", "getStCreateTime()J", 0);
        Reflection.property0((PropertyReference0Impl) refs[0]);
        refs[1] = new PropertyReference0Impl(AccountUtils.class, "deviceId", "getDeviceId()Ljava/lang/String;", 0);
        refs[2] = new PropertyReference0Impl(AccountUtils.class, "access_token_time", "getAccess_token_time()J", 0);
        propertyRefs = refs;
    }

    /**
     * Builds a JSON error body, e.g. "timeout" gives {"code":-1,"reason":"timeout"}. Any
     * throwable, including the checked JSONException, is rethrown unchecked through sneakyThrow.
     */
    public static String errorResponse(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "msg");
            JSONObject response = new JSONObject();
            response.put("code", -1);
            response.put("reason", str);
            String string = response.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The status extra is "2" when z2 is true and "1" otherwise. The intent is limited to the
     * app's own package. A null application sends nothing, but the log line is still written.
     */
    public static void sendLenovoUserStatus(Application application, boolean z2) {
        Intent intent = new Intent("com.motorola.account.LENOVOUSER_STATUS");
        intent.putExtra("status", z2 ? "2" : "1");
        intent.setPackage(application != null ? application.getPackageName() : null);
        if (application != null) {
            application.sendBroadcast(intent);
        }
        // The log fallback: the API's printer if set, else the factory's printer, else Log.d with
        // a fixed tag. Every logging block in this class repeats it.
        String tag = LogTag.getTag();
        LogPrinter printer = MotoIdApiImpl.logPrinter;
        if (printer == null) {
            Object companion = LoggerFactory.Companion;
            printer = LoggerFactory.getInstance().logPrinter;
        }
        if (printer != null) {
            printer.onLogD(tag, "broadcast send");
        } else {
            Log.d("MotoId_", "broadcast send");
        }
    }

    /**
     * Checks the candidate packages in list order and stops at the first one that is installed and
     * enabled. It records that package's account type and returns true, so later candidates are
     * never checked.
     */
    public static boolean hasAccountApp(Application application) {
        List<String> listAsList = CollectionUtils.asList(new String[]{"com.lenovo.lsf", "com.motorola.account", "com.fcnt.account"});
        PackageManager packageManager = application.getPackageManager();
        for (String str : listAsList) {
            try {
                // A missing package throws NameNotFoundException, which is caught below so the
                // loop moves on. A null package manager yields null info and also moves on.
                PackageInfo packageInfo = packageManager != null ? packageManager.getPackageInfo(str, 128) : null;
                if (packageInfo != null && packageInfo.applicationInfo.enabled) {
                    if (!TextUtils.isEmpty(str)) {
                        String str2;
                        // Maps the package to an account type: the first candidate gets its name
                        // with ".account" appended, the other two use their own package name, and
                        // any other name falls back to the default type.
                        switch (str.hashCode()) {
                            case -1150327023:
                                if (str.equals("com.lenovo.lsf")) {
                                    str2 = "com.lenovo.lsf.account";
                                    break;
                                } else {
                                    str2 = "com.motorola.account";
                                    break;
                                }
                            case 1394587035:
                                if (str.equals("com.motorola.account")) {
                                    str2 = "com.motorola.account";
                                    break;
                                } else {
                                    str2 = "com.motorola.account";
                                    break;
                                }
                            case 1754884559:
                                if (str.equals("com.fcnt.account")) {
                                    str2 = "com.fcnt.account";
                                    break;
                                } else {
                                    str2 = "com.motorola.account";
                                    break;
                                }
                            default:
                                str2 = "com.motorola.account";
                                break;
                        }
                        accountType = str2;
                    }
                    return true;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (notExistLogCount <= 3) {
            String tag = LogTag.getTag();
            LogPrinter printer = MotoIdApiImpl.logPrinter;
            if (printer == null) {
                Object companion = LoggerFactory.Companion;
                printer = LoggerFactory.getInstance().logPrinter;
            }
            if (printer != null) {
                printer.onLogE(tag, "not exist account.apk");
            } else {
                Log.d("MotoId_", "not exist account.apk");
            }
            notExistLogCount++;
        }
        return false;
    }

    /**
     * Builds "android:<package>-<version>", e.g. package com.example.app at version 1.2 gives
     * "android:com.example.app-1.2". If the lookup throws, "unknown" takes the version's place.
     */
    public static String getUserAgent(Context context) {
        String packageName = context.getPackageName();
        String str = "unknown";
        try {
            str = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception unused) {
        }
        return "android:" + packageName + "-" + str;
    }

    /**
     * Nothing is caught here, so a failure in the store, decryption or parsing reaches the caller.
     * A null parse result fails the not-null check.
     */
    public static AccessTokenBean getAccessToken() {
        AccessTokenStore.Companion.getClass();
        AccessTokenStore store = AccountStoreProvider.getInstance();
        // Slot 1 of AccessTokenStore.properties is the same slot logout clears.
        String accessTokenBeanStr = (String) store.accessTokenBeanStr.getValue(AccessTokenStore.properties[1]);
        Object companion = CryptoHelper.INSTANCE;
        CryptoProvider.getInstance().getClass();
        String strDecrypt = CryptoHelper.decrypt(accessTokenBeanStr);
        Gson gson = new Gson();
        Object objFromJson = gson.fromJson(strDecrypt, AccessTokenBean.class);
        Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
        return (AccessTokenBean) objFromJson;
    }

    public static long getAccessTokenTime() {
        return ((Number) accessTokenTimeDelegate.getValue(propertyRefs[2])).longValue();
    }

    /**
     * Form-encodes as UTF-8, e.g. "a b&c" becomes "a+b%26c". Any exception, including the one
     * URLEncoder throws for null input, yields "".
     */
    public static String urlEncode(String str) {
        try {
            String strEncode = URLEncoder.encode(str, "UTF-8");
            if (strEncode == null) {
                return "";
            }
            return strEncode;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Returns the first account of the current type, or null if there is none. Any exception,
     * including the failure raised when the application is unset, is printed and gives null.
     */
    public static Account getAccount() {
        try {
            Application application = MotoIdApiImpl.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Account[] accountsByType = AccountManager.get(application).getAccountsByType(getAccountType()[0]);
            Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
            if (accountsByType.length != 0) {
                return accountsByType[0];
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a new one-element array on each call, so callers cannot change accountType through
     * it.
     */
    public static String[] getAccountType() {
        if (accountTypeLogCount <= 3) {
            String tag = LogTag.getTag();
            LogPrinter printer = MotoIdApiImpl.logPrinter;
            if (printer == null) {
                Object companion = LoggerFactory.Companion;
                printer = LoggerFactory.getInstance().logPrinter;
            }
            if (printer != null) {
                printer.onLogD(tag, "getAccountType: " + accountType);
            } else {
                Log.d("MotoId_", "getAccountType: " + accountType);
            }
            accountTypeLogCount++;
        }
        return new String[]{accountType};
    }

    /**
     * An empty stored string returns null without decrypting. An IllegalBlockSizeException from
     * decryption starts the plain-text migration below. Any other exception from decryption or
     * parsing reaches the caller, unlike in getUserInfoBean.
     */
    public static StInfo getStInfoBean() {
        AccessTokenStore.Companion.getClass();
        if (!TextUtils.isEmpty(AccountStoreProvider.getInstance().getStInfoStr())) {
            try {
                // decryption may throw IllegalBlockSizeException without declaring it
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                String stInfoStr2 = AccountStoreProvider.getInstance().getStInfoStr();
                Object companion = CryptoHelper.INSTANCE;
                CryptoProvider.getInstance().getClass();
                String strDecrypt = CryptoHelper.decrypt(stInfoStr2);
                return (StInfo) new Gson().fromJson(strDecrypt, StInfo.class);
            } catch (IllegalBlockSizeException e) {
                String tag = LogTag.getTag();
                LogPrinter printer = MotoIdApiImpl.logPrinter;
                if (printer == null) {
                    Object companion = LoggerFactory.Companion;
                    printer = LoggerFactory.getInstance().logPrinter;
                }
                if (printer != null) {
                    printer.onLogD(tag, "getStInfoBean IllegalBlockSizeException happen");
                } else {
                    Log.d("MotoId_", "getStInfoBean IllegalBlockSizeException happen");
                }
                e.printStackTrace();
                // the stored value was plain text: parse it and store it encrypted
                try {
                    Gson gson = new Gson();
                    AccessTokenStore.Companion.getClass();
                    // The raw stored string is parsed before it is encrypted. If parsing or
                    // encryption throws, the inner catch returns null and the stored value stays
                    // as it was.
                    StInfo stInfo = (StInfo) gson.fromJson(AccountStoreProvider.getInstance().getStInfoStr(), StInfo.class);
                    AccessTokenStore store = AccountStoreProvider.getInstance();
                    Object companion = CryptoHelper.INSTANCE;
                    CryptoHelper helper = CryptoProvider.getInstance();
                    String plainStInfo = AccountStoreProvider.getInstance().getStInfoStr();
                    helper.getClass();
                    String encrypted = CryptoHelper.encrypt(plainStInfo);
                    store.stInfoStr.setValue(AccessTokenStore.properties[2], encrypted);
                    String tag2 = LogTag.getTag();
                    LogPrinter printer2 = MotoIdApiImpl.logPrinter;
                    if (printer2 == null) {
                        Object loggerCompanion = LoggerFactory.Companion;
                        printer2 = LoggerFactory.getInstance().logPrinter;
                    }
                    if (printer2 != null) {
                        printer2.onLogD(tag2, "encrypted stInfo");
                        return stInfo;
                    }
                    Log.d("MotoId_", "encrypted stInfo");
                    return stInfo;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Same flow as getStInfoBean, but this path logs at error level, and any exception other than
     * IllegalBlockSizeException is printed and gives null.
     */
    public static UserInfo getUserInfoBean() {
        AccessTokenStore.Companion.getClass();
        if (!TextUtils.isEmpty(AccountStoreProvider.getInstance().getUserInfoStr())) {
            try {
                // decryption may throw IllegalBlockSizeException without declaring it
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                String ukiStr2 = AccountStoreProvider.getInstance().getUserInfoStr();
                Object companion = CryptoHelper.INSTANCE;
                CryptoProvider.getInstance().getClass();
                String strDecrypt = CryptoHelper.decrypt(ukiStr2);
                return (UserInfo) new Gson().fromJson(strDecrypt, UserInfo.class);
            } catch (IllegalBlockSizeException e) {
                String tag = LogTag.getTag();
                LogPrinter printer = MotoIdApiImpl.logPrinter;
                if (printer == null) {
                    Object companion = LoggerFactory.Companion;
                    printer = LoggerFactory.getInstance().logPrinter;
                }
                if (printer != null) {
                    printer.onLogE(tag, "getUserInfoBean IllegalBlockSizeException happen");
                } else {
                    Log.d("MotoId_", "getUserInfoBean IllegalBlockSizeException happen");
                }
                e.printStackTrace();
                // the stored value was plain text: parse it and store it encrypted
                try {
                    Gson gson = new Gson();
                    AccessTokenStore.Companion.getClass();
                    // A parse or encrypt failure returns null and leaves the plain-text value
                    // stored.
                    UserInfo userInfo = (UserInfo) gson.fromJson(AccountStoreProvider.getInstance().getUserInfoStr(), UserInfo.class);
                    AccessTokenStore store = AccountStoreProvider.getInstance();
                    Object companion = CryptoHelper.INSTANCE;
                    CryptoHelper helper = CryptoProvider.getInstance();
                    String plainUserInfo = AccountStoreProvider.getInstance().getUserInfoStr();
                    helper.getClass();
                    store.setUserInfoStr(CryptoHelper.encrypt(plainUserInfo));
                    String tag2 = LogTag.getTag();
                    LogPrinter printer2 = MotoIdApiImpl.logPrinter;
                    if (printer2 == null) {
                        Object loggerCompanion = LoggerFactory.Companion;
                        printer2 = LoggerFactory.getInstance().logPrinter;
                    }
                    if (printer2 != null) {
                        printer2.onLogD(tag2, "encrypted userInfoStr");
                        return userInfo;
                    }
                    Log.d("MotoId_", "encrypted userInfoStr");
                    return userInfo;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Compares the whole seconds since the stored token time with expires_in. E.g. stored
     * 1,000,000 ms, now 4,601,000 ms: 3601 s > 3600 gives true, while exactly 3600 s does not.
     * getAccessToken's exceptions propagate from here.
     */
    public static boolean isAccessTokenExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        long expires_in = getAccessToken().getExpires_in();
        // Integer division drops leftover milliseconds, so 3600.9 s counts as 3600.
        boolean expired = (currentTimeMillis - getAccessTokenTime()) / 1000 > expires_in;
        LogTag.getTag();
        String tag = LogTag.getTag();
        LogPrinter printer = MotoIdApiImpl.logPrinter;
        if (printer == null) {
            Object companion = LoggerFactory.Companion;
            printer = LoggerFactory.getInstance().logPrinter;
        }
        if (printer != null) {
            printer.onLogD(tag, "isAccessTokenExpires: " + expired);
        } else {
            Log.d("MotoId_", "isAccessTokenExpires: " + expired);
        }
        return expired;
    }

    // stale once 30 days (in milliseconds) have passed since the token was stored
    public static boolean isAccessTokenStale() {
        long currentTimeMillis = System.currentTimeMillis();
        // Exactly 30 days after storage already counts as stale. A stored time of 0 is always
        // stale.
        return getAccessTokenTime() + 2592000000L <= currentTimeMillis;
    }

    // the service ticket counts as expired after 43200 seconds (12 hours)
    public static boolean isStCreateTimeExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        PrefValue creator = stCreateTimeDelegate;
        KProperty[] propertyRefs = AccountUtils.propertyRefs;
        // A stored time of 0 makes the elapsed time the whole epoch, so the ticket counts as
        // expired.
        boolean expired = (currentTimeMillis - ((Number) creator.getValue(propertyRefs[0])).longValue()) / ((long) 1000) > 43200;
        LogTag.getTag();
        return expired;
    }

    /**
     * Writes empty strings to the token, ticket, slot 5 and user info. getStInfoBean and
     * getUserInfoBean return null for an empty value.
     */
    public static void logout() {
        String tag = LogTag.getTag();
        LogPrinter printer = MotoIdApiImpl.logPrinter;
        if (printer == null) {
            Object companion = LoggerFactory.Companion;
            printer = LoggerFactory.getInstance().logPrinter;
        }
        if (printer != null) {
            printer.onLogD(tag, "logout called");
        } else {
            Log.d("MotoId_", "logout called");
        }
        AccessTokenStore.Companion.getClass();
        // Slots 1, 2 and 5 of the store; the indices must match AccessTokenStore.properties.
        KProperty[] storeRefs = AccessTokenStore.properties;
        AccountStoreProvider.getInstance().accessTokenBeanStr.setValue(storeRefs[1], "");
        AccountStoreProvider.getInstance().stInfoStr.setValue(storeRefs[2], "");
        AccountStoreProvider.getInstance().ukiStr.setValue(storeRefs[5], "");
        AccountStoreProvider.getInstance().setUserInfoStr("");
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads through the same propertyRefs[1] slot that setDeviceId writes.
     */
    public static String getDeviceId() {
        return (String) deviceIdDelegate.getValue(propertyRefs[1]);
    }

    public static void setDeviceId(String deviceId) {
        deviceIdDelegate.setValue(propertyRefs[1], deviceId);
    }
}
