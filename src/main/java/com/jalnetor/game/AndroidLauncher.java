/*
 * Runs the libGDX game inside an Android activity and layers Google Mobile Ads over it. onCreate
 * builds the game view, stacks a bottom-left banner on top of it in a RelativeLayout, and preloads
 * an interstitial. Through the RequestHandler methods the game can show or hide the banner, pop
 * the interstitial, open ShopActivity, and poll show_finish, which the interstitial listener sets
 * to true.
 */
package com.jalnetor.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnetor.game.pvm.RequestHandler;

public class AndroidLauncher extends AndroidApplication implements RequestHandler {
    View gameView;

    Zoombie2 game;
    AdView bannerAds;
    InterstitialAd mInterstitialAd;
    View gView;
    /**
     * Starts false in onCreate and is set to true only by the interstitial listener, on load
     * failure, open or close. Nothing here resets it, so after the first such event getShow
     * returns true for the life of the activity.
     */
    boolean show_finish;
    Handler handler;
    /**
     * Static, so every instance of this activity shares it; while it is false, showPopup skips the
     * interstitial entirely.
     */
    public static boolean showQC = true;

    public void goToOtherActivity() {
        Intent intent = new Intent(this, ShopActivity.class);
        startActivity(intent);

    }
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* hide the top bar with the application name and such */

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        PurchaseManager manager = new PurchaseManager(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // The game and its view are built here; gameView must exist before it is added to the
        // layout below.
        if (game == null) {

            game = new Zoombie2(this,manager);
            AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
            config.useGLSurfaceView20API18 = true;

            // initializeForView returns the GL view rather than setting it as content, which lets
            // it share one layout with the banner.
            gameView = initializeForView(game, config);
        }
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(gameView);
        bannerAds = new AdView(this);
        bannerAds.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        bannerAds.setAdSize(AdSize.SMART_BANNER);


        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAds.loadAd(adRequest);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Added after the game view, so the banner draws on top of it.
        layout.addView(bannerAds, adParams);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712"); // AdMob의 전면 광고 id
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Comes after requestWindowFeature, since Android rejects window features once content is
        // set.
        setContentView(layout);
        show_finish = false;
// Create a listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Also fires when a reload started by displayInterstitial fails, so the game can
                // move on without an ad.
                show_finish = true;
                // Ad request failed.
            }

            @Override
            public void onAdClosed() {
                // 전면광고 팝업이 클릭되어 제거되었을 때
                show_finish = true;
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
                // 광고 바디를 클릭했을 때
                super.onAdClicked();
            }

            @Override
            public void onAdOpened() {
                // 광고가 오픈 됬을 때
                super.onAdOpened();

                show_finish = true;
            }

            @Override
            public void onAdLoaded() {
                // 전면광고가 모두 로드되어 디스플레이 준비가 되었을 때
            }
        });
    }

    @Override
    protected void onDestroy() {
        bannerAds.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }
    @Override
    public boolean getShow() {
        return show_finish;
    }

    @Override
    public void startActivity() {
        Intent intent = new Intent(this, ShopActivity.class);
        startActivity(intent);
    }

    @Override
    public void showPopup() {
        // Views and ads must be changed on the UI thread, so this method and the banner methods
        // post their work there and can be called from any thread.
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                if(showQC)
                    displayInterstitial();
            }
        });
    }

    @Override
    public void showAdmob() {
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                bannerAds.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideAdmob() {
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                bannerAds.setVisibility(View.GONE);
            }
        });
    }

    public void displayInterstitial() {
        // If no ad is ready, this call shows nothing and only starts a fresh load, so a later call
        // may succeed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

    }
}
