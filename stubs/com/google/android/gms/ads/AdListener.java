// Stand-in for the ad service's AdListener (the ad SDK is not served here): the ad's events, each empty.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
