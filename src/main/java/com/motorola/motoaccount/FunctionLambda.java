package com.motorola.motoaccount;

import java.util.ArrayList;

public final class FunctionLambda implements uy0 {
    public final int variant;
    public final ScreenModel model;
    public final ArrayList items;
    public final FeatureIntentHelper intentHelper;
    public final AuthStateHolder authState;
    public final wq0 onAction;
    public final IntentLauncher launcher;
    public final String text;

    public FunctionLambda(ScreenModel screenModel, ArrayList arrayList, FeatureIntentHelper featureIntentHelper, AuthStateHolder authStateHolder, wq0 action, IntentLauncher intentLauncher, String str, int i, int i2) {
        this.variant = i2;
        this.model = screenModel;
        this.items = arrayList;
        this.intentHelper = featureIntentHelper;
        this.authState = authStateHolder;
        this.onAction = action;
        this.launcher = intentLauncher;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        tj3 unit = tj3.a;
        switch (i) {
            case 0:
                o40 composer = (o40) obj;
                RetryBackground.retryContent(this.model, this.items, this.intentHelper, this.authState, this.onAction, this.launcher, this.text, composer, RetryBackground.changedFlags(1));
                return unit;
            default:
                o40 composer2 = (o40) obj;
                ComposeLayoutBuilder.layoutContent(this.model, this.items, this.intentHelper, this.authState, this.onAction, this.launcher, this.text, composer2, RetryBackground.changedFlags(1));
                return unit;
        }
    }
}
