// Stand-in for the constraint solver's SolverVariable: its goal strengths and name.
package q;

public class i_2 {
    public final float[] j = new float[9];
    public String a;

    @Override
    public String toString() {
        return "" + a;
    }
}
