/*
 * Read-only content provider under authority com.motorola.securityhub.provider that serves family
 * and feature cursors for API versions V4 and V5. onCreate registers four paths in uriMatcher, and
 * query maps the matched code to MotoAppHelper.buildFamilyCursor or Alignments.buildFeatureCursor
 * with the matching ApiVersion. delete, insert and getType only log a warning and return 0 or
 * null; update logs and returns 0.
 */
package com.motorola.securityhub.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.motorola.motoaccount.Alignments;
import com.motorola.motoaccount.ApiVersion;
import kotlin.collections.CollectionsKt;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.MotoAppHelper;
import com.motorola.motoaccount.MultiAdapter;
import com.motorola.motoaccount.UriDataKey;

import java.util.List;

public final class SecurityHubProvider extends ContentProvider {
    private final String LOG_TAG = "SecurityHubProvider";

    public final MultiAdapter dataStore = new MultiAdapter(17);
    public final Alignments featureQueries = new Alignments(18);
    public final MotoAppHelper familyQueries = new MotoAppHelper(18);

    /**
     * The root code is -1, the same value UriMatcher returns for unregistered URIs, which query's
     * default case turns into a null cursor.
     */
    public final UriMatcher uriMatcher = new UriMatcher(-1);

    /**
     * Writes are refused without error: a warning is logged and zero rows are reported.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "p0");
        Log.w(LOG_TAG, "Wrong call on delete, ignoring");
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "p0");
        Log.w(LOG_TAG, "Wrong call on getType, ignoring");
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "p0");
        Log.w(LOG_TAG, "Wrong call on insert, ignoring");
        return null;
    }

    @Override
    public final boolean onCreate() {
        Log.d(LOG_TAG, "onCreate");
        List<UriDataKey> elements = (List<UriDataKey>) CollectionsKt.listOf(new UriDataKey[]{
                new UriDataKey("v4/families", 1),
                new UriDataKey("v4/features", 2),
                new UriDataKey("v5/families", 11),
                new UriDataKey("v5/features", 21)
        });

        for (UriDataKey uriDataKey : elements) {
            uriMatcher.addURI("com.motorola.securityhub.provider", uriDataKey.path, uriDataKey.code);
            Log.d(LOG_TAG, "uri: com.motorola.securityhub.provider path: " + uriDataKey.path + " code: " + uriDataKey.code);
        }
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Log.d(LOG_TAG, "query - uri = " + uri);
        Cursor cursor = null;

        // Codes 1 and 11 build family cursors and codes 2 and 21 build feature cursors; only the
        // ApiVersion passed differs between each pair.
        switch (uriMatcher.match(uri)) {
            case 1:
                Log.d("MotoSecure>>", "SecurityHubProvider - query - match = FAMILIES_V4");
                cursor = MotoAppHelper.buildFamilyCursor(ApiVersion.V4);
                break;
            case 2:
                Log.d("MotoSecure>>", "SecurityHubProvider - query - match = FEATURES_V4");
                // Feature cursors need a Context; requireContext throws IllegalStateException if
                // the provider has no context.
                Context contextV4 = requireContext();
                Intrinsics.checkNotNullExpressionValue(contextV4, "requireContext(...)");
                featureQueries.getClass();
                cursor = Alignments.buildFeatureCursor(contextV4, ApiVersion.V4);
                break;
            case 11:
                Log.d("MotoSecure>>", "SecurityHubProvider - query - match = FAMILIES_V5");
                cursor = MotoAppHelper.buildFamilyCursor(ApiVersion.V5);
                break;
            case 21:
                Log.d("MotoSecure>>", "SecurityHubProvider - query - match = FEATURES_V5");
                Context contextV5 = requireContext();
                Intrinsics.checkNotNullExpressionValue(contextV5, "requireContext(...)");
                featureQueries.getClass();
                cursor = Alignments.buildFeatureCursor(contextV5, ApiVersion.V5);
                break;
            default:
                // An unknown path returns null to the caller instead of throwing.
                Log.w(LOG_TAG, "query - match = NO MATCH");
                return null;
        }

        return cursor;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Log.d(LOG_TAG, "update - uri = " + uri);
        return 0;
    }
}
