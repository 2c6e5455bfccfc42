// Stand-in for ConstraintLayout's ConstraintWidget: size, minimums, baseline and dimension behaviours.
package s;

public class e_2 {
    // Dimension behaviours per axis: 1 fixed, 2 wrap content, 3 match constraints, 4 match parent.
    public int[] p0 = {1, 1};
    public float W;
    public int[] t = new int[2];
    public boolean E;
    public int a0_3, b0, c0;
    private int width, height;

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    // Like ConstraintWidget.setWidth/setHeight: never below the minimum.
    public void O(int w) {
        width = Math.max(w, b0);
    }

    public void L(int h) {
        height = Math.max(h, c0);
    }
}
