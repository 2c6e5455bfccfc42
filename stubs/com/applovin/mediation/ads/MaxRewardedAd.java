// Stand-in for the AppLovin MAX rewarded ad: loads at once, shows as displayed, rewarded, hidden (no network).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> ads = new HashMap<>();
    private final MaxAd ad;
    private MaxRewardedAdListener listener;
    private volatile boolean ready;

    private MaxRewardedAd(String adUnitId) {
        ad = new MaxAd(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        return ads.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded on the main thread without fetching, so onAdLoadFailed never fires, unlike
     * MAX.
     */
    public void loadAd() {
        post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            post(() -> listener.onAdDisplayFailed(ad, new MaxError(-23, "Ad is not ready")));
            return;
        }
        ready = false;
        // Fires displayed, rewarded and hidden back to back with no ad shown.
        post(() -> listener.onAdDisplayed(ad));
        post(() -> listener.onUserRewarded(ad, new MaxReward()));
        post(() -> listener.onAdHidden(ad));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
