// Stand-in for a measurement SDK type (only passed through).
package com.google.android.gms.internal.measurement;

public class x5_2 {
}
