// Stand-in for WorkManager's SystemIdInfoDao insertion adapter: inserts or replaces a SystemIdInfo row.
package i2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class b_2 extends androidx.room.EntityInsertionAdapter {
    public b_2(Object owner, RoomDatabase db, int kind) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement s, Object entity) {
        f_2 info = (f_2) entity;
        if (info.a == null) s.bindNull(1);
        else s.bindString(1, info.a);
        s.delegate.bindLong(2, info.b);
    }
}
