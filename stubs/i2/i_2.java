// Stand-in for WorkManager's SystemIdInfoDao delete statement: removes the rows of one work spec.
package i2;

import androidx.room.RoomDatabase;

public final class i_2 extends androidx.room.SharedSQLiteStatement {
    public i_2(Object owner, RoomDatabase db, int kind) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
