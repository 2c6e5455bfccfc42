// Stand-in for the Play Games "data or conflict" result of opening a snapshot.
package n4;

public final class k_2 {
    public final Object a; // the snapshot, or null
    public final Object b; // the conflict, null when none

    public k_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
