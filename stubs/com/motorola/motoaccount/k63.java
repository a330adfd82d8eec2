// Stands for SupportSQLiteOpenHelper under its minified name k63: hands every call on to the helper it wraps.
package com.motorola.motoaccount;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class k63 implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper helper;

    public k63(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
