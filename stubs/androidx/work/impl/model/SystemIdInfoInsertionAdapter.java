// Stand-in for WorkManager's SystemIdInfoDao insertion adapter: inserts or replaces a SystemIdInfo row.
package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SystemIdInfoInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public SystemIdInfoInsertionAdapter(Object owner, RoomDatabase db, int kind) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement s, Object entity) {
        SystemIdInfo info = (SystemIdInfo) entity;
        if (info.workSpecId == null) s.bindNull(1);
        else s.bindString(1, info.workSpecId);
        s.delegate.bindLong(2, info.systemId);
    }
}
