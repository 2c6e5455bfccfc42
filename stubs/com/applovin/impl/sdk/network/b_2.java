// Stand-in for AppLovin's postback service: there is no network, so every postback fails.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void e(b_2 service, d_2 request, AppLovinPostbackListener listener) {
        // -1009: AppLovin's "no network" error code.
        if (listener != null) listener.onPostbackFailure(request == null ? null : request.a, -1009);
    }
}
