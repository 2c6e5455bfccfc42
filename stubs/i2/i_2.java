// Stand-in for WorkManager's SystemIdInfoDao delete statement: removes the rows of one work spec.
package i2;

import m1.m_2;

public final class i_2 extends m1.q_2 {
    public i_2(Object owner, m_2 db, int kind) {
        super(db);
    }

    @Override
    protected String d() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
