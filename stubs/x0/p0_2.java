// Stand-in for androidx FragmentManager: its log check and the selected menu item offered to its fragments' handlers.
package x0;

import android.util.Log;
import android.view.MenuItem;
import java.util.ArrayList;

public class p0_2 {
    public MenuItem a;
    public final ArrayList<MenuItem.OnMenuItemClickListener> b = new ArrayList<>();

    public static boolean H(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public boolean o() {
        for (MenuItem.OnMenuItemClickListener l : b) {
            if (l.onMenuItemClick(a)) return true;
        }
        return false;
    }
}
