// Stand-in for ConstraintLayout's ConstraintWidgetContainer: children, measure pass and a plain solve.
package s;

import java.util.ArrayList;

public class f_2 extends e_2 {
    public int t0;
    public final ArrayList<e_2> q0 = new ArrayList<>();
    public final Graph s0 = new Graph();

    // Dependency graph; a: must be rebuilt.
    public static final class Graph {
        public boolean a;
    }

    // Children in match constraints / match parent take the container's size on that axis; others keep theirs.
    public void R() {
        for (e_2 w : q0) {
            if (w.p0[0] >= 3) w.O(r());
            if (w.p0[1] >= 3) w.L(l());
        }
        s0.a = false;
    }
}
