// Stand-in for ConstraintLayout's BasicMeasure.Measure: behaviours and given sizes in; measured sizes and baseline out.
package t;

public class b_2 {
    public int a, b, c, d, e, f, g, j;
    public boolean h, i;
}
