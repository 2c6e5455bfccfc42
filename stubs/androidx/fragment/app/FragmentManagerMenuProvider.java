// Stand-in for androidx FragmentManager's menu provider: hands menu items to its fragment manager.
package androidx.fragment.app;

public final class FragmentManagerMenuProvider {
    public final FragmentManager fragmentManager;

    public FragmentManagerMenuProvider(FragmentManager manager) {
        fragmentManager = manager;
    }
}
