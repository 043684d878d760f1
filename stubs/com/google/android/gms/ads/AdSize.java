// Stand-in for the ad service's AdSize (the ad SDK is not served here): a banner's size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /** As wide as the parent allows, 50 dp high. */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    /** Negative: the full width the parent gives. */
    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
