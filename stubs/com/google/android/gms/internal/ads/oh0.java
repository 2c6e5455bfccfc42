// Stand-in for the ads SDK's string helpers type (zzfij-like); only named as a parameter type.
package com.google.android.gms.internal.ads;

public class oh0 {
}
