// Stand-in for the ads SDK's string helpers (zzfij-like): concatenation and builders.
package com.google.android.gms.internal.ads;

public class oh0 {
    public static String l(String a, String b) {
        return a + b;
    }

    public static StringBuilder m(String s) {
        return new StringBuilder(s);
    }
}
