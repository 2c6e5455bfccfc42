// Stand-in for WorkManager's SystemIdInfoDao insertion adapter: inserts or replaces a SystemIdInfo row.
package i2;

import m1.k_2;
import m1.m_2;

public final class b_2 extends m1.b_2 {
    public b_2(Object owner, m_2 db, int kind) {
        super(db);
    }

    @Override
    protected String d() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void b(k_2 s, Object entity) {
        f_2 info = (f_2) entity;
        if (info.a == null) s.E(1);
        else s.w(1, info.a);
        s.a.bindLong(2, info.b);
    }
}
