// AccessTokenStore.fetchUki: asks the account server (ServerRequester, account API) for the UKI info of the ticket, stores it encrypted and answers the listener; result also goes to the holder.
package com.motorola.motoaccount;

import com.google.gson.Gson;
import com.motorola.motoaccount.utils.OnUkiInfoListener;
import com.motorola.motoaccount.utils.UkiInfo;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Posts the ticket and keeps the parsed result in the caller's shared holder, so the caller can
 * read it once the coroutine ends.
 */
public final class FetchUkiCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Ref.ObjectRef holder;
    private final AccessTokenStore store;
    private final OnUkiInfoListener listener;
    private final String lpsust;

    public FetchUkiCoroutine(Ref.ObjectRef holder, AccessTokenStore store, OnUkiInfoListener listener, String lpsust, Continuation<?> completion) {
        this.holder = holder;
        this.store = store;
        this.listener = listener;
        this.lpsust = lpsust;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        try {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/x-www-form-urlencoded");
            // The parameter array is a name/value pair, which sends the ticket as the form field
            // lpsust.
            HttpResponse response = ServerRequester.post(2, "uki/1.0/getukiuserinfohtml", new String[]{"lpsust", lpsust}, headers);
            // Any status other than 200 counts as failure. The body text goes to the listener, and
            // nothing is stored or placed in the holder.
            if (response.statusCode != 200) {
                if (listener != null) {
                    listener.onFail(AccountUtils.errorResponse(response.getBodyText()));
                }
                return Unit.INSTANCE;
            }
            UkiInfo ukiInfo = new Gson().fromJson(response.getBodyText(), UkiInfo.class);
            // The holder is set before encryption and storage. If those steps throw, the holder
            // keeps the new value but the listener still gets onFail.
            holder.element = ukiInfo;
            // Stores the parsed object re-serialized to JSON and then encrypted, not the raw
            // response body.
            store.ukiStr.set(AccessTokenStore.properties[5], CryptoHelper.encrypt(new Gson().toJson(ukiInfo)));
            if (listener != null) {
                listener.onResult(ukiInfo);
            }
        } catch (Exception e) {
            // Network, parsing and encryption errors all reach the listener as a failure carrying
            // the exception text.
            if (listener != null) {
                listener.onFail(AccountUtils.errorResponse(e.toString()));
            }
        }
        return Unit.INSTANCE;
    }
}
