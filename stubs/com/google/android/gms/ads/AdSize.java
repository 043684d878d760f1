// Stand-in for the ad service's AdSize (the ad SDK is not served here): a banner's height in dp; a banner
// is as wide as its parent allows.
package com.google.android.gms.ads;

public final class AdSize {
    /** As wide as the parent allows, 50 dp high. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
