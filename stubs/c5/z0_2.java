// Stand-in for the Play services factory provider: a new y0_2 on each call.
package c5;

public final class z0_2 implements p0_2 {
    @Override
    public y0_2 zza() {
        return new y0_2();
    }
}
