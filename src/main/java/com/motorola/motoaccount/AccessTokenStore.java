package com.motorola.motoaccount;

import android.util.Log;

import com.google.gson.Gson;
import com.motorola.motoaccount.utils.AccessTokenBean;
import com.motorola.motoaccount.utils.LogPrinter;
import com.motorola.motoaccount.utils.OnStInfoListener;
import com.motorola.motoaccount.utils.OnUkiInfoListener;

/**
 * Holds the account's access token, ST and user data as preference values. Each value is read and
 * written through the matching entry in properties. Background requests run on the shared scope.
 */
public final class AccessTokenStore {
    public static final PropertyRef[] properties;
    public static final AccountStoreProvider propertyDelegate;
    public static final Object lock;
    public final CoroutineScope scope = CoroutineRunner.create(DispatcherHolder.dispatcher);
    public final PrefValue access_token_time = new PrefValue("access_token_create_time", 0L);
    public final PrefValue accessTokenBeanStr = new PrefValue("access_token_bean", "");
    public final PrefValue stInfoStr = new PrefValue("st_bean", "");
    public final PrefValue stCreateTime = new PrefValue("user_st_create_time", 0L);
    public final PrefValue userInfoStr = new PrefValue("userinfo_bean", "");
    public final PrefValue ukiStr = new PrefValue("uki_bean", "");

    static {
        // Property references used as keys for the preference values above.
        NoReceiverPropertyReference accessTokenTimeRef = new NoReceiverPropertyReference(AccessTokenStore.class, "access_token_time", "getAccess_token_time()J", 0);
        ReflectionFactory.factory.getClass();
        // Accessors index this array by position: 0 token time, 1 token bean, 2 ST, 3 ST create
        // time, 4 user info, 5 uki. Reordering entries makes every getter and setter use the wrong
        // preference.
        properties = new PropertyRef[]{accessTokenTimeRef,
                new NoReceiverPropertyReference(AccessTokenStore.class, "accessTokenBeanStr", "getAccessTokenBeanStr()Ljava/lang/String;", 0),
                new NoReceiverPropertyReference(AccessTokenStore.class, "stInfoStr", "getStInfoStr()Ljava/lang/String;", 0),
                new NoReceiverPropertyReference(AccessTokenStore.class, "stCreateTime", "getStCreateTime()J", 0),
                new NoReceiverPropertyReference(AccessTokenStore.class, "userInfoStr", "getUserInfoStr()Ljava/lang/String;", 0),
                new NoReceiverPropertyReference(AccessTokenStore.class, "ukiStr", "getUkiStr()Ljava/lang/String;", 0)};
        propertyDelegate = new AccountStoreProvider();
        lock = ComposeLayoutBuilder.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PrimitiveStateKind.initializer);
    }

    /**
     * Launches the uki fetch in a scope that adds a new job to the shared context. The returned
     * handle wraps that job, not the whole shared scope.
     */
    public final FetchJobHandle fetchUki(String userId, OnUkiInfoListener onUkiInfoListener) {
        String tag = LogTag.getTag();
        LogPrinter logPrinter = MotoIdApiImpl.logPrinter;
        // If no printer is set, it is taken from LoggerFactory. If that is also null, the message
        // goes to Log.d with the "MotoId_" tag.
        if (logPrinter == null) {
            Object holder = MotoIdApiImpl2.lazyHolder;
            logPrinter = LoggerFactory.getInstance().logPrinter;
        }
        if (logPrinter != null) {
            logPrinter.onLogD(tag, "getUki: start 2");
        } else {
            Log.d("MotoId_", "getUki: start 2");
        }
        JobHandle job = SecurityHubUtils3.createEmptyValue();
        CoroutineScope jobScope = CoroutineRunner.create(scope.context.plus(job));
        TokenHolder tokenHolder = new TokenHolder();
        SecurityHubUtils.createDispatchedJob(jobScope, null, 0, new FetchUkiCoroutine(tokenHolder, this, onUkiInfoListener, userId, null), 3);
        return new FetchJobHandle(job, 6);
    }

    public final void fetchStInfo(OnStInfoListener onStInfoListener, OnUkiInfoListener onUkiInfoListener) {
        FetchStInfoCoroutine fetchStInfoCoroutine = new FetchStInfoCoroutine(onStInfoListener, this, onUkiInfoListener, null);
        SecurityHubUtils.createDispatchedJob(this.scope, null, 0, fetchStInfoCoroutine, 3);
    }

    /**
     * Parses the token JSON and stores it encrypted, then records a create time. Any exception is
     * caught and logged, and every later step is skipped.
     */
    public final void buildAccessToken(String str, OnStInfoListener onStInfoListener, OnUkiInfoListener onUkiInfoListener) {
        try {
            AccessTokenBean accessTokenBean = new Gson().fromJson(str, AccessTokenBean.class);
            Object cryptoHolder = CryptoHelper.holder;
            CryptoHelper cryptoHelper = CryptoProvider.getInstance();
            // The bean is serialized again instead of storing the input, so only fields known to
            // AccessTokenBean are kept.
            String json = new Gson().toJson(accessTokenBean);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            cryptoHelper.getClass();
            String encrypted = CryptoHelper.encrypt(json);
            PropertyRef[] propertyRefArr = properties;
            PropertyRef beanRef = propertyRefArr[1];
            this.accessTokenBeanStr.set(beanRef, encrypted);
            // The recorded time is 1800 ms before now. For example, now = 1,000,000 stores
            // 998,200.
            long createTime = System.currentTimeMillis() - 1800;
            PropertyRef timeRef = propertyRefArr[0];
            Long boxedCreateTime = createTime;
            this.access_token_time.set(timeRef, boxedCreateTime);
            String access_token = accessTokenBean.getAccess_token();
            // With no access_token, the bean and time are still stored, but no user-info or ST
            // request starts.
            if (access_token != null) {
                // The user-info request and the ST request are launched independently on the
                // shared scope. Neither waits for the other.
                SecurityHubUtils.createDispatchedJob(this.scope, null, 0, new UserInfoByTokenRequest(access_token, this, null), 3);
                requestStInfo(access_token, onStInfoListener, onUkiInfoListener);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            String tag = LogTag.getTag();
            LogPrinter logPrinter = MotoIdApiImpl.logPrinter;
            if (logPrinter == null) {
                Object holder = MotoIdApiImpl2.lazyHolder;
                logPrinter = LoggerFactory.getInstance().logPrinter;
            }
            if (logPrinter != null) {
                logPrinter.onLogE(tag, "buildAccessToken e:" + e);
            } else {
                Log.d("MotoId_", "buildAccessToken e:" + e);
            }
        }
    }

    public final void requestStInfo(String str, OnStInfoListener onStInfoListener, OnUkiInfoListener onUkiInfoListener) {
        StFetchCoroutine stFetchCoroutine = new StFetchCoroutine(str, onStInfoListener, this, onUkiInfoListener, null);
        SecurityHubUtils.createDispatchedJob(this.scope, null, 0, stFetchCoroutine, 3);
    }

    /**
     * Index 2 is the ST entry; its default is "".
     */
    public final String getStInfoStr() {
        return (String) this.stInfoStr.get(properties[2]);
    }

    /**
     * Index 5 is the uki entry; its default is "".
     */
    public final String getUkiStr() {
        return (String) this.ukiStr.get(properties[5]);
    }

    /**
     * Index 4 is shared with setUserInfoStr; both must keep the same index.
     */
    public final String getUserInfoStr() {
        return (String) this.userInfoStr.get(properties[4]);
    }

    public final void setUserInfoStr(String str) {
        this.userInfoStr.set(properties[4], str);
    }
}
