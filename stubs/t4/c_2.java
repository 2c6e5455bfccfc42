// Stand-in for the Play Games snapshot entity: a named snapshot and its open contents.
package t4;

public final class c_2 implements a_2 {
    public final String a; // unique name
    private final b_2 contents;

    public c_2(String a, b_2 contents) {
        this.a = a;
        this.contents = contents;
    }

    public b_2 r0() {
        return contents;
    }
}
