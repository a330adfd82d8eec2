// Stands for SupportSQLiteOpenHelper.Configuration under its minified name i63.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class i63 {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public i63(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
