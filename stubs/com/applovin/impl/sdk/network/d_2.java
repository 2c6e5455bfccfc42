// Stand-in for AppLovin's postback request.
package com.applovin.impl.sdk.network;

public class d_2 {
    public final String a;

    public d_2(String url) {
        a = url;
    }
}
