// Stand-in for Room's EntityInsertionAdapter: binds an entity into its insert statement and runs it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    protected abstract void bind(SupportSQLiteStatement statement, Object entity);

    public final void insert(Object entity) {
        SupportSQLiteStatement s = acquire();
        try {
            bind(s, entity);
            s.delegate.executeInsert();
        } finally {
            release(s);
        }
    }
}
