// Stands for the AI-services app's cloud provider (content://com.motorola.aiservices.cloudprovider),
// which these machines lack: its cloud_url row is the URL of the loopback model server stand-in,
// started on the first query.
package com.motorola.aiservices.app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class CloudUrlProviderStandIn extends ContentProvider {
    private static CloudModelServerStandIn server;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"cloud_url"});
        cursor.addRow(new Object[] {url()});
        return cursor;
    }

    private static synchronized String url() {
        try {
            if (server == null) {
                server = new CloudModelServerStandIn();
            }
            return server.url();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
