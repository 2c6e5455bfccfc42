// Stand-in for androidx FragmentActivity's menu provider: hands menu items to its fragment manager.
package x0;

public final class j0_2 {
    public final p0_2 a;

    public j0_2(p0_2 manager) {
        a = manager;
    }
}
