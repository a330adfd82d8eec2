/*
 * Forwards a platform back-invoked event to one of four target types picked by kind. The target is
 * cast on each call, so a kind paired with the wrong object type fails with ClassCastException
 * only when back is invoked.
 */
package com.motorola.motoaccount;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch(this.kind) {
            case 0:
                ActionCallback callback = (ActionCallback)this.target;
                // Only kind 0 tolerates a null target. Kinds 1, 2 and any other value call through
                // the target directly.
                if (callback != null) {
                    callback.invoke();
                }

                return;
            case 1:
                ((BackHandler)this.target).handleBack();
                return;
            case 2:
                ((BackDispatcher)this.target).dispatchBack();
                return;
            default:
                ((Runnable)this.target).run();
        }
    }
}
