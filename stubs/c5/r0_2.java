// Stand-in for the Play services instance provider: always gives the instance it was made with.
package c5;

public final class r0_2 implements p0_2 {
    private final Object a;

    public r0_2(Object instance) {
        a = instance;
    }

    @Override
    public Object zza() {
        return a;
    }
}
