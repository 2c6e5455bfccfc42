// Stand-in for ConstraintLayout's ConstraintWidgetContainer: children, measure pass and a plain solve.
package androidx.constraintlayout.core.widgets;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public int mPass;
    public final ArrayList<ConstraintWidget> mChildren = new ArrayList<>();
    public final Graph mDependencyGraph = new Graph();

    // Dependency graph; mNeedBuildGraph: must be rebuilt.
    public static final class Graph {
        public boolean mNeedBuildGraph;
    }

    // Children in match constraints / match parent take the container's size on that axis; others keep theirs.
    public void layout() {
        // ConstraintLayout's own layout() solves anchors, margins and ratios. This loop uses none
        // of them, so a match-constraints child always gets the container's full width or height.
        for (ConstraintWidget w : mChildren) {
            if (w.mListDimensionBehaviors[0] >= 3) w.setWidth(getWidth());
            if (w.mListDimensionBehaviors[1] >= 3) w.setHeight(getHeight());
        }
        mDependencyGraph.mNeedBuildGraph = false;
    }
}
