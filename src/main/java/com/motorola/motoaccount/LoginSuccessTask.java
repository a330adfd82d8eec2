package com.motorola.motoaccount;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body run after a successful login: checks and logs the account's login state. */
public final class LoginSuccessTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MotoIdApi api;

    public LoginSuccessTask(MotoIdApi api, Continuation<?> completion) {
        this.api = api;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Log.d("MotoSecure>>", "MotoIdManager - after login, isLoggedIn=" + this.api.isLoggedIn());
        return Unit.INSTANCE;
    }
}
