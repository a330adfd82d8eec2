/*
 * Handles a failed geofence registration. It first writes the transition and an is_registered code
 * of 501 to the fence's row at geofenceUri, then logs the exception and a localized reason.
 * ApiException status codes 1000, 1001 and 1002 map to the not-available, too-many-geofences and
 * too-many-pending-intents strings. Any other code, or any other exception type, gets the
 * unknown-error string. The reason is only logged, never returned.
 */
package com.motorola.motoaccount;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.motorola.securityhub.R;

public final class GeofenceErrorHandler implements OnFailureListener {
    public final long fenceId;
    /**
     * Resolver used to write the registration status back to the geofence table.
     */
    public final ContentResolver compositeDisposable;
    public final Uri geofenceUri;
    public final Context context;
    public final int transition;

    public GeofenceErrorHandler(long fenceId, ContentResolver compositeDisposable, Uri geofenceUri, Context context, int transition) {
        this.fenceId = fenceId;
        this.compositeDisposable = compositeDisposable;
        this.geofenceUri = geofenceUri;
        this.context = context;
        this.transition = transition;
    }

    @Override
    public final void onFailure(Exception exception) {
        String errorMessage;
        NullChecks.checkNotNullParameter(exception, "exception");
        ContentValues contentValues = new ContentValues();
        contentValues.put("transition", Integer.valueOf(this.transition));
        contentValues.put("is_registered", Integer.valueOf(501));
        // Only the row whose _id equals fenceId changes; the long id is joined into the selection
        // text, so no selection arguments are passed.
        this.compositeDisposable.update(this.geofenceUri, contentValues, "_id = " + this.fenceId, null);
        Context context = this.context;
        NullChecks.checkNotNullParameter(context, "context");
        String exceptionMessage = "GeofenceException , " + exception.getMessage();
        NullChecks.checkNotNullParameter(exceptionMessage, "msg");
        Log.e("MotoSecure>>", "GeofenceErrorMessages - ".concat(exceptionMessage));
        // 1000 to 1002 are the GeofenceStatusCodes values for geofencing not available, too many
        // geofences and too many pending intents.
        if (exception instanceof ApiException) {
            switch (((ApiException) exception).getStatusCode()) {
                case 1000:
                    String string = context.getString(R.string.geofence_not_available);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    errorMessage = string;
                    break;
                case 1001:
                    String string2 = context.getString(R.string.geofence_too_many_geofences);
                    NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
                    errorMessage = string2;
                    break;
                case 1002:
                    String string3 = context.getString(R.string.geofence_too_many_pending_intents);
                    NullChecks.checkNotNullExpressionValue(string3, "getString(...)");
                    errorMessage = string3;
                    break;
                default:
                    String string4 = context.getString(R.string.unknown_geofence_error);
                    NullChecks.checkNotNullExpressionValue(string4, "getString(...)");
                    errorMessage = string4;
                    break;
            }
        } else {
            String string5 = context.getString(R.string.unknown_geofence_error);
            NullChecks.checkNotNullExpressionValue(string5, "getString(...)");
            errorMessage = string5;
        }
        String msg = "Geofence failed !! ".concat(errorMessage);
        NullChecks.checkNotNullParameter(msg, "msg");
        Log.d("MotoSecure>>", "TrustedPlacesUtils - ".concat(msg));
    }
}
