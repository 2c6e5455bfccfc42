// Stand-in for Room's SharedSQLiteStatement: one compiled statement reused while free, a fresh one while it is in use.
package m1;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class q_2 {
    private final m_2 db;
    private final AtomicBoolean busy = new AtomicBoolean();
    private k_2 shared;

    public q_2(m_2 db) {
        this.db = db;
    }

    protected abstract String d();

    public k_2 a() {
        db.b();
        if (!busy.compareAndSet(false, true)) return new k_2(db.a.compileStatement(d()));
        if (shared == null) shared = new k_2(db.a.compileStatement(d()));
        return shared;
    }

    public void c(k_2 statement) {
        if (statement == shared) busy.set(false);
    }
}
