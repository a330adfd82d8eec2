/*
 * Keeps the account's token bean, st info, user info and uki strings as preference-backed values,
 * and starts IO-dispatched coroutines that fetch or refresh them. buildAccessToken is the entry
 * for a fresh token answer: it parses and encrypts the JSON and records a creation time. It then
 * launches a user-info request and, through requestStInfo, an st request from the access token.
 * refreshToken starts a token request from the stored refresh token, and fetchUki runs on its own
 * job so the caller gets a handle to it. Every stored value is read and written with a property
 * reference taken by position from the static properties array.
 */
package com.motorola.motoaccount;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.motorola.motoaccount.utils.AccessTokenBean;
import com.motorola.motoaccount.utils.LogPrinter;
import com.motorola.motoaccount.utils.MotoIdConfig;
import com.motorola.motoaccount.utils.OnStInfoListener;
import com.motorola.motoaccount.utils.OnUkiInfoListener;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class AccessTokenStore {
    /**
     * Positions are fixed: 0 access_token_time, 1 accessTokenBeanStr, 2 stInfoStr, 3 stCreateTime,
     * 4 userInfoStr, 5 ukiStr. The methods below index this array by number, so reordering it
     * makes them read and write the wrong preference.
     */
    public static final KProperty[] properties;
    public static final AccountStoreProvider Companion;
    public static final Object lock;
    /**
     * Shared IO scope for every coroutine this store launches; fetchUki adds its own job on top of
     * this scope's context.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * Creation time in milliseconds, defaulting to 0 when never written.
     */
    public final PrefValue access_token_time = new PrefValue("access_token_create_time", 0L);
    /**
     * Holds the encrypted JSON of the token bean written by buildAccessToken, and is an empty
     * string until then.
     */
    public final PrefValue accessTokenBeanStr = new PrefValue("access_token_bean", "");
    public final PrefValue stInfoStr = new PrefValue("st_bean", "");
    public final PrefValue stCreateTime = new PrefValue("user_st_create_time", 0L);
    public final PrefValue userInfoStr = new PrefValue("userinfo_bean", "");
    public final PrefValue ukiStr = new PrefValue("uki_bean", "");

    static {
        // Property references used as keys for the preference values above.
        PropertyReference0Impl accessTokenTimeRef = new PropertyReference0Impl(AccessTokenStore.class, "access_token_time", "getAccess_token_time()J", 0);
        Reflection.property0(accessTokenTimeRef);
        properties = new KProperty[]{accessTokenTimeRef,
                new PropertyReference0Impl(AccessTokenStore.class, "accessTokenBeanStr", "getAccessTokenBeanStr()Ljava/lang/String;", 0),
                new PropertyReference0Impl(AccessTokenStore.class, "stInfoStr", "getStInfoStr()Ljava/lang/String;", 0),
                new PropertyReference0Impl(AccessTokenStore.class, "stCreateTime", "getStCreateTime()J", 0),
                new PropertyReference0Impl(AccessTokenStore.class, "userInfoStr", "getUserInfoStr()Ljava/lang/String;", 0),
                new PropertyReference0Impl(AccessTokenStore.class, "ukiStr", "getUkiStr()Ljava/lang/String;", 0)};
        Companion = new AccountStoreProvider();
        lock = ComposeLayoutBuilder.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PrimitiveStateKind.initializer);
    }

    public final JobCancelCall fetchUki(String userId, OnUkiInfoListener onUkiInfoListener) {
        String tag = LogTag.getTag();
        LogPrinter logPrinter = MotoIdApiImpl.logPrinter;
        // Printer choice goes to the API-level printer first, then the LoggerFactory instance's
        // printer, and to android Log only when both are null.
        if (logPrinter == null) {
            Object holder = LoggerFactory.Companion;
            logPrinter = LoggerFactory.getInstance().logPrinter;
        }
        if (logPrinter != null) {
            logPrinter.onLogD(tag, "getUki: start 2");
        } else {
            Log.d("MotoId_", "getUki: start 2");
        }
        Job job = SecurityHubUtils3.createEmptyValue();
        // Adding the new job to the shared context makes it the parent of the launched coroutine,
        // so cancelling this job stops this fetch without cancelling the shared scope.
        CoroutineScope jobScope = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(job));
        // Empty ObjectRef, its element null at the start, handed into the coroutine.
        Ref.ObjectRef tokenHolder = new Ref.ObjectRef();
        SecurityHubUtils.createDispatchedJob(jobScope, null, 0, new FetchUkiCoroutine(tokenHolder, this, onUkiInfoListener, userId, null), 3);
        // The returned call wraps the same job created above.
        return new JobCancelCall(job, 6);
    }

    /**
     * No handle is returned, so this fetch cannot be cancelled apart from the shared scope.
     */
    public final void fetchStInfo(OnStInfoListener onStInfoListener, OnUkiInfoListener onUkiInfoListener) {
        FetchStInfoCoroutine fetchStInfoCoroutine = new FetchStInfoCoroutine(onStInfoListener, this, onUkiInfoListener, null);
        SecurityHubUtils.createDispatchedJob(this.scope, null, 0, fetchStInfoCoroutine, 3);
    }

    public final void buildAccessToken(String str, OnStInfoListener onStInfoListener, OnUkiInfoListener onUkiInfoListener) {
        try {
            // Malformed JSON throws here and lands in the catch block before anything is stored.
            AccessTokenBean accessTokenBean = new Gson().fromJson(str, AccessTokenBean.class);
            Object cryptoHolder = CryptoHelper.INSTANCE;
            CryptoHelper cryptoHelper = CryptoProvider.getInstance();
            // Re-serializing the parsed bean keeps only the fields AccessTokenBean maps, so
            // unknown keys in the input are not stored.
            String json = new Gson().toJson(accessTokenBean);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            cryptoHelper.getClass();
            String encrypted = CryptoHelper.encrypt(json);
            KProperty[] propertyRefArr = properties;
            KProperty beanRef = propertyRefArr[1];
            this.accessTokenBeanStr.set(beanRef, encrypted);
            // The creation time is stored 1800 milliseconds before now; a call at 1,000,000 ms
            // records 998,200.
            long createTime = System.currentTimeMillis() - 1800;
            KProperty timeRef = propertyRefArr[0];
            Long boxedCreateTime = createTime;
            this.access_token_time.set(timeRef, boxedCreateTime);
            String access_token = accessTokenBean.getAccess_token();
            // With no access_token in the answer, the bean and time stay stored but no request is
            // launched.
            if (access_token != null) {
                // The user-info request and the st request start as separate coroutines on the
                // shared scope, so neither waits for the other and they finish in no fixed order.
                SecurityHubUtils.createDispatchedJob(this.scope, null, 0, (Function2) (s, c) -> new UserInfoByTokenRequest(access_token, this).invoke((Continuation) c), 3);
                requestStInfo(access_token, onStInfoListener, onUkiInfoListener);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            String tag = LogTag.getTag();
            LogPrinter logPrinter = MotoIdApiImpl.logPrinter;
            if (logPrinter == null) {
                Object holder = LoggerFactory.Companion;
                logPrinter = LoggerFactory.getInstance().logPrinter;
            }
            if (logPrinter != null) {
                logPrinter.onLogE(tag, "buildAccessToken e:" + e);
            } else {
                Log.d("MotoId_", "buildAccessToken e:" + e);
            }
        }
    }

    /**
     * Adapts StFetchCoroutine.run into a coroutine body and launches it on the shared scope; when
     * called from buildAccessToken, str is the parsed access token.
     */
    public final void requestStInfo(String str, OnStInfoListener onStInfoListener, OnUkiInfoListener onUkiInfoListener) {
        StFetchCoroutine stFetchCoroutine = new StFetchCoroutine(str, onStInfoListener, this, onUkiInfoListener);
        SecurityHubUtils.createDispatchedJob(this.scope, null, 0, (Function2) (s, c) -> stFetchCoroutine.run((Continuation) c), 3);
    }

    /**
     * Each accessor reads or writes through its fixed slot in properties; stCreateTime at slot 3
     * has no accessor here.
     */
    public final String getStInfoStr() {
        return (String) this.stInfoStr.get(properties[2]);
    }

    public final String getUkiStr() {
        return (String) this.ukiStr.get(properties[5]);
    }

    public final String getUserInfoStr() {
        return (String) this.userInfoStr.get(properties[4]);
    }

    public final void setUserInfoStr(String str) {
        this.userInfoStr.set(properties[4], str);
    }

    public final void setUkiStr(String str) {
        this.ukiStr.set(properties[5], str);
    }

    /**
     * Exchanges the stored refresh token for a new access token at the token endpoint; a 200 answer
     * is stored through buildAccessToken. The refresh-in-progress flag (AccountUtils.initialized)
     * is cleared when the request ends.
     */
    public final void refreshToken(OnStInfoListener onStInfoListener, OnUkiInfoListener onUkiInfoListener) {
        // Throws before any request starts if AccountUtils.getAccessToken() returns null.
        String refresh = AccountUtils.getAccessToken().getRefresh_token();
        MotoIdConfig config = MotoIdApiImpl.motoIdConfig;
        // The query carries grant_type=refresh_token, the stored refresh token and the configured
        // client id, which is null when MotoIdApiImpl.motoIdConfig is unset.
        String url = SharedValues.accountServer()
                .path("/v1.0/utility/accountid/oauth2/token").appendQueryParameter("grant_type", "refresh_token")
                .appendQueryParameter("refresh_token", refresh)
                .appendQueryParameter("client_id", config != null ? config.getClientId() : null).build().toString();
        AccessTokenByCodeBlock block = new AccessTokenByCodeBlock(this, refresh, url, null);
        SecurityHubUtils.createDispatchedJob(this.scope, null, 0, (Function2) (s, c) -> {
            try {
                return block.invoke(s, (Continuation) c);
            } finally {
                AccountUtils.initialized.set(false);
            }
        }, 3);
    }

    /**
     * Uses getValue rather than get and returns the stored bean string, which buildAccessToken
     * writes encrypted, so it is not the bare access token.
     */
    public String getToken() {
        return (String) accessTokenBeanStr.getValue(properties[1]);
    }
}
