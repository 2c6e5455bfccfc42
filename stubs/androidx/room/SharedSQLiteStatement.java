// Stand-in for Room's SharedSQLiteStatement: one compiled statement reused while free, a fresh one while it is in use.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase db;
    private final AtomicBoolean busy = new AtomicBoolean();
    private SupportSQLiteStatement shared;

    public SharedSQLiteStatement(RoomDatabase db) {
        this.db = db;
    }

    protected abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        db.assertOpen();
        if (!busy.compareAndSet(false, true)) return new SupportSQLiteStatement(db.database.compileStatement(createQuery()));
        if (shared == null) shared = new SupportSQLiteStatement(db.database.compileStatement(createQuery()));
        return shared;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == shared) busy.set(false);
    }
}
