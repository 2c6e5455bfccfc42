// Stand-in for the Play Games option flags builder: three flags a caller sets.
package c3;

public final class t_2 {
    public boolean a, b, c;
}
