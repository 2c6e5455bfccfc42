// Stand-in for WorkManager's SystemIdInfoDao delete statement: removes the rows of one work spec.
package androidx.work.impl.model;

import androidx.room.RoomDatabase;

public final class SystemIdInfoDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public SystemIdInfoDeleteStatement(Object owner, RoomDatabase db, int kind) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
