// Callbacks that act on a geofence request id in a context, by kind: 4 marks the removed geofence's place unregistered.
package com.motorola.motoaccount;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.motorola.securityhub.securelock.model.SecureLockProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result argument passed to invoke is never read.
 */
public final class ContextCallback implements Function1<Object, Unit> {
    public final int kind;
    public final String requestId;
    public final Context context;

    public ContextCallback(int kind, String requestId, Context context) {
        this.kind = kind;
        this.requestId = requestId;
        this.context = context;
    }

    @Override
    public Unit invoke(Object result) {
        // This line logs for every kind, before the kind check runs.
        Log.d("MotoSecure>>", "SecureLockRepository - Removed " + requestId);
        // For example, kind 4 with the id "geofence_12" sets is_registered to 0 on the
        // trusted_places row whose _id is "12". Other kinds, and ids without the prefix, only log;
        // a null requestId throws when kind is 4.
        if (kind == 4 && requestId.startsWith("geofence_")) {
            ContentValues values = new ContentValues();
            values.put("is_registered", 0);
            context.getContentResolver().update(SecureLockProvider.trusted_places_uri, values, "_id = ?",
                    new String[]{requestId.substring("geofence_".length())});
        }
        return Unit.INSTANCE;
    }
}
