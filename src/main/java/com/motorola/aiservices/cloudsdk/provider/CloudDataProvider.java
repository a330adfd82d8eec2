/*
 * Queries a fixed content provider URI through the context's ContentResolver and returns the
 * cloud_url string from the first row, closing the cursor on every path where the resolver
 * returned one.
 */
package com.motorola.aiservices.cloudsdk.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.motorola.motoaccount.CloseableKt;
import com.motorola.motoaccount.DefaultConstructorMarker;

/**
 * Reads the cloud service URL exposed by the AI services content provider.
 */
public final class CloudDataProvider {

    private static final String CLOUD_URL_COLUMN_NAME = "cloud_url";
    /**
     * The URI path reuses the column name, so renaming the column constant also changes the
     * queried URI.
     */
    private static final String MODEL_STATUS_URI = "content://com.motorola.aiservices.cloudprovider/" + CLOUD_URL_COLUMN_NAME;
    /**
     * Companion has no state or methods here; its DefaultConstructorMarker argument is ignored.
     */
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public CloudDataProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns the cloud_url value of the first row, or null when the resolver returns no cursor
     * or the cursor has no rows.
     */
    public final String getCloudUrl() {
        Uri modelStatusCloudProviderUri = Uri.parse(MODEL_STATUS_URI);
        Cursor cb = context.getContentResolver().query(
                modelStatusCloudProviderUri, null, null, null, null
        );
        if (cb != null) {
            String data;
            try {
                // Only the first row is read; any further rows are ignored.
                if (cb.moveToNext()) {
                    // Throws IllegalArgumentException if the provider omits the cloud_url column;
                    // the catch below then closes the cursor and rethrows.
                    int columnIndex = cb.getColumnIndexOrThrow(CLOUD_URL_COLUMN_NAME);
                    data = cb.getString(columnIndex);
                } else {
                    data = null;
                }
            } catch (Throwable error) {
                // Rethrowing inside try/finally makes closeFinally run with the original error, so
                // the cursor is released before the exception leaves the method.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(cb, error);
                }
            }
            cb.close();
            return data;
        } else {
            return null;
        }
    }
}
