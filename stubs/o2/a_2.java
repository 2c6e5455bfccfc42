// Stand-in for the ads SDK's logger (zzm): warnings go to the "Ads" log.
package o2;

import android.util.Log;

public final class a_2 {
    public static void x(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
