// Stand-in for the ad service's banner (the ad SDK is not served here): no ad is fetched; once
// loaded, the banner shows as a plain solid strip of its size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize adSize = AdSize.SMART_BANNER;

    public AdView(Context context) {
        super(context);
    }

    /** No ad is fetched, so the unit id is not used. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.DKGRAY);
    }

    /** Nothing was fetched, so only the strip is cleared. */
    public void destroy() {
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.round(adSize.heightDp * density));
    }
}
