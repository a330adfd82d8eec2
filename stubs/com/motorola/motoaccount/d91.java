// Stands for Room's InvalidationTracker under its minified name d91.
package com.motorola.motoaccount;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

public final class d91 extends InvalidationTracker {
    public d91(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
