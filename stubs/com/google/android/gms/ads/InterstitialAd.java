// Stand-in for the ad service's interstitial (the ad SDK is not served here): a load completes a
// moment later on the main thread; showing a loaded ad opens it, and it must then be loaded again.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd {
    private final Handler mainHandler;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /** No ad is fetched, so the unit id is not used. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
        }
    }
}
