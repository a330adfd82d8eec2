// Stands for Room's generated insertion adapter of WorkManager's WorkTagDao_Impl (minified vf0, kind 6): WorkTag rows.
package com.motorola.motoaccount;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

public final class vf0 extends EntityInsertionAdapter<WorkTag> {
    public final int kind;

    public vf0(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, WorkTag entity) {
        statement.bindString(1, entity.getTag());
        statement.bindString(2, entity.getWorkSpecId());
    }
}
