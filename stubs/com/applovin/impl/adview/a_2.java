// Stand-in for an AppLovin ad-view internal: no ad network; keeps the two values it is handed.
package com.applovin.impl.adview;

public class a_2 {
    public String a;
    public String b;

    public static void m(a_2 view, String first, String second) {
        if (view != null) {
            view.a = first;
            view.b = second;
        }
    }
}
