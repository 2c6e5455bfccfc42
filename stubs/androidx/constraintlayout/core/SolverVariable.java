// Stand-in for the constraint solver's SolverVariable: its goal strengths and name.
package androidx.constraintlayout.core;

public class SolverVariable {
    public final float[] mGoalStrengthVector = new float[9];
    public String mName;

    @Override
    public String toString() {
        return "" + mName;
    }
}
