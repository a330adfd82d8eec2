// AccessTokenStore.fetchStInfo: answers with the stored service ticket while it is under 12 hours old, else asks the server for a new one with the access token.
package com.motorola.motoaccount;

import com.motorola.motoaccount.utils.AccessTokenBean;
import com.motorola.motoaccount.utils.OnStInfoListener;
import com.motorola.motoaccount.utils.OnUkiInfoListener;
import com.motorola.motoaccount.utils.StInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs as a coroutine body. It always returns Unit and reports every outcome through the listener.
 * It does nothing when the listener is null.
 */
public final class FetchStInfoCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    private final OnStInfoListener listener;
    private final AccessTokenStore store;
    private final OnUkiInfoListener ukiListener;

    public FetchStInfoCoroutine(OnStInfoListener listener, AccessTokenStore store, OnUkiInfoListener ukiListener, Continuation<?> completion) {
        this.listener = listener;
        this.store = store;
        this.ukiListener = ukiListener;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        try {
            // The age check runs first, so a ticket older than 12 hours is never handed out.
            // cached is also null when no ticket has been stored.
            StInfo cached = AccountUtils.isStCreateTimeExpired() ? null : AccountUtils.getStInfoBean();
            if (cached != null) {
                if (listener != null) {
                    listener.onResult(cached);
                }
                return Unit.INSTANCE;
            }
            AccessTokenBean token = AccountUtils.getAccessToken();
            // Without an access token, no request is made and the listener gets a failure instead.
            if (token.getAccess_token() == null) {
                if (listener != null) {
                    listener.onFail(AccountUtils.errorResponse("no access token"));
                }
                return Unit.INSTANCE;
            }
            // Passes the token and both listeners on. Any answer from here on comes from
            // requestStInfo, not from this method.
            store.requestStInfo(token.getAccess_token(), listener, ukiListener);
        } catch (Exception e) {
            if (listener != null) {
                listener.onFail(AccountUtils.errorResponse(e.toString()));
            }
        }
        return Unit.INSTANCE;
    }
}
