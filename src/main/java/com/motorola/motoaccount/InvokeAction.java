package com.motorola.motoaccount;

/** Runs the wrapped action; kind tells the call sites apart (2 skip, 3 close) and does not change what runs. */
public final class InvokeAction implements ActionCallback {
    public final ActionCallback action;
    public final int kind;

    public InvokeAction(ActionCallback action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
