// Stand-in for an ads SDK owner type (only passed through).
package com.google.android.gms.internal.ads;

public class wh {
}
