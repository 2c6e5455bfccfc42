// Stand-in for a Play services multi-role holder: account wrapper (kind 20), product-params builder, and logger.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class v4_2 {
    public Object c;
    public Object d;

    public v4_2(Object c, int kind, Object d) {
        this.c = c;
        this.d = d;
    }

    public v4_2(com.google.android.gms.internal.ads.oh0 unused) {
    }

    // Logger role: c = log tag, d = message prefix.
    public v4_2(String tag, String prefix) {
        c = tag;
        d = prefix;
    }

    public boolean h(int level) {
        return Log.isLoggable((String) c, level);
    }

    public String t(String msg) {
        return d + msg;
    }
}
