// Stand-in for the ads SDK's logger (zzm): warnings go to the "Ads" log.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class AdsLogger {
    public static void warn(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
