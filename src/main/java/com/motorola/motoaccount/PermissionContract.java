// The permission request contracts of androidx.activity by kind: 1 RequestMultiplePermissions, 2 RequestPermission.
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Every method forwards to a raw-typed delegate, which lets one class take String[] input (kind 1)
 * or a single String (other kinds).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PermissionContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public PermissionContract(int kind) {
        this.kind = kind;
        // Any kind other than 1 gets the single-permission contract, so kind 2 and unknown kinds
        // behave alike.
        this.delegate = kind == 1 ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Forwarding this lets the delegate answer at once, without launching an activity, when
        // the permissions are already granted.
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // The result is a Map of permission to Boolean for kind 1, and a Boolean otherwise.
        return delegate.parseResult(resultCode, intent);
    }
}
