// Stand-in for ConstraintLayout's BasicMeasure.Measure: behaviours and given sizes in; measured sizes and baseline out.
package androidx.constraintlayout.core.widgets.analyzer;

public class Measure {
    public int horizontalBehavior, verticalBehavior, horizontalDimension, verticalDimension, measuredWidth, measuredHeight, measuredBaseline, measureStrategy;
    public boolean measuredHasBaseline, measuredNeedsSolverPass;
}
