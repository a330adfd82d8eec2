/*
 * Exposes two metrics settings, an environment and a logging flag, through the content provider
 * interface. Insert and update both hand their values to applySettings, which launches a
 * repository action for each setting present, and then notify observers of the URI. Query reads
 * the settings back as one row from the repository. Delete and getType do nothing, and every path
 * shares the one repository held in lazyRepository.
 */
package com.motorola.metrics.provider;

import config.Environment;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;

import factory.SettingsRepositoryInitializer;

import coroutines.CoroutineLauncher;

import lazy.Lazy;

import logging.DebugLog;

import settings.SetEnvironmentAction;
import settings.SetLoggingEnabledAction;
import settings.SettingsRepository;

public final class SettingsProvider extends ContentProvider {
    /**
     * Used by applySettings and query, each of which calls getValue() when it needs the
     * repository; onCreate never reads it.
     */
    public final Lazy<SettingsRepository> lazyRepository = new Lazy<>(new SettingsRepositoryInitializer(13, this));

    /**
     * An unrecognised environment name leaves the environment as it is, and a missing logging flag
     * leaves the logging flag as it is.
     */
    public final void applySettings(ContentValues values) {
        String environmentString = values.getAsString("environment");
        Environment environmentEnum;
        // A missing environment is mapped to "" so the string switch cannot throw
        // NullPointerException. Matching is case-sensitive, so "staging" falls to default.
        switch (environmentString == null ? "" : environmentString) {
            case "PRODUCTION":
                environmentEnum = Environment.PRODUCTION;
                break;
            case "DEVELOPMENT":
                environmentEnum = Environment.DEVELOPMENT;
                break;
            case "STAGING":
                environmentEnum = Environment.STAGING;
                break;
            default:
                environmentEnum = null;
                break;
        }
        // Null when the key is absent, which skips the logging update below.
        Boolean loggingEnabled = values.getAsBoolean("metrics_enabled");
        String msg = "current environment: " + environmentEnum + ", logging enabled: " + loggingEnabled;
        if (DebugLog.DEBUG) {
            Log.d(DebugLog.tag(), msg);
        }
        if (environmentEnum != null) {
            SettingsRepository repository = this.lazyRepository.getValue();
            // launched on the repository scope with default context and start
            CoroutineLauncher.launch(repository.scope, null, null, new SetEnvironmentAction(repository, environmentEnum, null), 3);
        }
        SettingsRepository repository = this.lazyRepository.getValue();
        // The flag is applied independently of the environment, so one call can change either
        // setting, both, or neither.
        if (loggingEnabled != null) {
            CoroutineLauncher.launch(repository.scope, null, null, new SetLoggingEnabledAction(repository, loggingEnabled.booleanValue(), null), 3);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing can be deleted; zero rows are always reported.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (DebugLog.DEBUG) {
            Log.d(DebugLog.tag(), "insert()");
        }
        // With null values, no setting changes and no notification is sent, but the URI is still
        // returned.
        if (values != null) {
            applySettings(values);
            Context context = getContext();
            if (context != null) {
                ContentResolver resolver = context.getContentResolver();
                if (resolver != null) {
                    // Lets observers registered on this URI re-query and see the new settings.
                    resolver.notifyChange(uri, null);
                }
            }
        }
        return uri;
    }

    @Override
    public boolean onCreate() {
        if (DebugLog.DEBUG) {
            Log.d(DebugLog.tag(), "onCreate()");
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (DebugLog.DEBUG) {
            Log.d(DebugLog.tag(), "query()");
        }

        // Column names match the keys applySettings reads, so a row from query can be written back
        // through insert or update.
        MatrixCursor cursor = new MatrixCursor(new String[]{"metrics_enabled", "environment"});
        // The "metrics_enabled" column is filled from the "logging_enabled" preference, defaulting
        // to false. The environment is its enum name, such as "STAGING", which is the spelling
        // applySettings accepts.
        cursor.addRow(new Object[]{Boolean.valueOf(((SharedPreferences) this.lazyRepository.getValue().preferences.getValue()).getBoolean("logging_enabled", false)), this.lazyRepository.getValue().environment().name()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (DebugLog.DEBUG) {
            Log.d(DebugLog.tag(), "update()");
        }
        if (values != null) {
            applySettings(values);
            Context context = getContext();
            if (context != null) {
                ContentResolver resolver = context.getContentResolver();
                if (resolver != null) {
                    resolver.notifyChange(uri, null);
                }
            }
        }
        // Reports one row even when values is null or holds no recognised setting; selection is
        // ignored.
        return 1;
    }
}
