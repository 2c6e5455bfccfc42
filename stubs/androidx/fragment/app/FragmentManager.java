// Stand-in for androidx FragmentManager: its log check and the selected menu item offered to its fragments' handlers.
package androidx.fragment.app;

import android.util.Log;
import android.view.MenuItem;
import java.util.ArrayList;

public class FragmentManager {
    public MenuItem selectedItem;
    public final ArrayList<MenuItem.OnMenuItemClickListener> itemClickListeners = new ArrayList<>();

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /**
     * The library takes the item as an argument, while this reads selectedItem.
     */
    public boolean dispatchOptionsItemSelected() {
        for (MenuItem.OnMenuItemClickListener l : itemClickListeners) {
            if (l.onMenuItemClick(selectedItem)) return true;
        }
        return false;
    }
}
