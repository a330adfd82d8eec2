// The schema of the metrics database (version 1), as Room's open helper creates, drops and opens it: the tables
// metrics and instant_metrics, one event (its JSON) a row.
package com.motorola.motoaccount;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final yo2 database;

    public OpenHelperDelegate(yo2 database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `instant_metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `metrics`");
        db.execSQL("DROP TABLE IF EXISTS `instant_metrics`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }
}
