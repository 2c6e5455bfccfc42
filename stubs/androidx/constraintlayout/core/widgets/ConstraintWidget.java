// Stand-in for ConstraintLayout's ConstraintWidget: size, minimums, baseline and dimension behaviours.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {
    // Dimension behaviours per axis: 1 fixed, 2 wrap content, 3 match constraints, 4 match parent.
    public int[] mListDimensionBehaviors = {1, 1};
    public float mDimensionRatio;
    public int[] mResolvedMatchConstraintDefault = new int[2];
    public boolean mHasBaseline;
    public int mBaselineDistance, mMinWidth, mMinHeight;
    private int width, height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // Like ConstraintWidget.setWidth/setHeight: never below the minimum.
    public void setWidth(int w) {
        width = Math.max(w, mMinWidth);
    }

    public void setHeight(int h) {
        height = Math.max(h, mMinHeight);
    }
}
