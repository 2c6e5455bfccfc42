// Stand-in for Room's EntityInsertionAdapter: binds an entity into its insert statement and runs it.
package m1;

public abstract class b_2 extends q_2 {
    public b_2(m_2 db) {
        super(db);
    }

    protected abstract void b(k_2 statement, Object entity);

    public final void e(Object entity) {
        k_2 s = a();
        try {
            b(s, entity);
            s.a.executeInsert();
        } finally {
            c(s);
        }
    }
}
