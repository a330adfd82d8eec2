/*
 * Continuation frame for SessionFlows.resume that keeps the client, request, session and label
 * across suspension. On resumption it stores the result, sets the label's sign bit and re-enters
 * resume with itself.
 */
package com.motorola.motoaccount;

public final class ResumeContinuation extends l80 {
    public SessionClient client;
    public SessionRequest request;
    public SessionState session;
    public Object result;
    public int label;

    public ResumeContinuation(k80 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionFlows.resume(null, null, null, null, this);
    }
}
