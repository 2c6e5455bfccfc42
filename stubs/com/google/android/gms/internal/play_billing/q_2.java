// Stand-in for Play Billing's internal logger and service-bundle reader.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class q_2 {
    /** The bundle's RESPONSE_CODE (0 when absent); 6 (error) for no bundle. */
    public static int a(Bundle b, String tag) {
        if (b == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = b.get("RESPONSE_CODE");
        if (code instanceof Integer) return (Integer) code;
        // A Long code is accepted and any other type gives 0, unlike Play Billing, which returns 6
        // for any non-Integer code.
        if (code instanceof Long) return ((Long) code).intValue();
        return 0;
    }

    public static String c(Bundle b, String tag) {
        String msg = b == null ? null : b.getString("DEBUG_MESSAGE");
        return msg == null ? "" : msg;
    }

    public static void d(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
