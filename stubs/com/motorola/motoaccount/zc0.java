// Stands for Room's DatabaseConfiguration under its minified name zc0: a context, b name, c the open helper factory.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class zc0 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final Factory c;

    public zc0(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new Factory(configuration.sqliteOpenHelperFactory);
    }

    /** SupportSQLiteOpenHelper.Factory: f is create. */
    public static final class Factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public k63 f(i63 configuration) {
            return new k63(factory.create(configuration.configuration));
        }
    }
}
