// Stands for Room's generated shared statement of WorkManager's WorkTagDao_Impl (minified m73, kind 20): delete by work spec id.
package com.motorola.motoaccount;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class m73 extends SharedSQLiteStatement {
    public final int kind;

    public m73(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
