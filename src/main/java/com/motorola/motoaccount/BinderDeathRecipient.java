/*
 * Handles the death of a remote service binder. It fails each pending task of the shared
 * ServiceConnectionManager with a RemoteException naming the service, clears the task list, and
 * resets the connection while holding the manager's lock.
 */
package com.motorola.motoaccount;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionManager manager;

    public BinderDeathRecipient(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        ServiceConnectionManager manager = this.manager;
        manager.logger.debug("reportBinderDeath");
        if (manager.callbackRef.get() != null) {
            throw new ClassCastException();
        }
        manager.logger.debug("%s : Binder has died.", manager.serviceName);
        ArrayList pendingTasks = manager.pendingTasks;
        int size = pendingTasks.size();
        for (int i = 0; i < size; i++) {
            PendingServiceTask task = (PendingServiceTask) pendingTasks.get(i);
            // String.valueOf turns a null serviceName into "null", so concat cannot fail; each
            // task gets its own exception object.
            String name = String.valueOf(manager.serviceName);
            RemoteException remoteException = new RemoteException(name.concat(" : Binder has died."));
            TaskCompletionSource completionSource = task.completionSource;
            // trySetException, unlike setException, does not throw on a task that already
            // completed, so such tasks are left untouched.
            if (completionSource != null) {
                completionSource.trySetException(remoteException);
            }
        }
        // Emptying the list after the loop means a later death notice finds no task to fail again.
        manager.pendingTasks.clear();
        synchronized (manager.lock) {
            manager.resetConnection();
        }
    }
}
