// Stands for the minified Runnable that the decompiled LauncherDisableService posts (b_2(14, service)): kind 14,
// the only kind the code builds, is the service's main-thread step after its work, which stops the service.
package androidx.activity;

import android.app.Service;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 14) {
            ((Service) this.target).stopSelf();
        }
    }
}
