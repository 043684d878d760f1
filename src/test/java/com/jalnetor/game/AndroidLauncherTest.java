/*
 * Robolectric tests for AndroidLauncher, the shop and billing. Before each test the launcher is
 * built through its full start. After each test, the static fields of AndroidLauncher and
 * BillingClient are put back, since they outlive a test in the same JVM. Work that BillingClient
 * and InterstitialAd post to the main thread runs only when a test idles the main looper, so
 * several tests check state both before and after that step.
 */
package com.jalnetor.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.jalnetor.game.pvm.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    static {
        // Host part: Android's libgdx.so cannot load in a JVM, so AndroidApplication must not load it.
        GdxNativesLoader.disableNativesLoading = true;
    }

    private AndroidLauncher launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    @After
    public void reset() {
        // Static state is shared by every test, so a flag or list left changed here would leak
        // into the next test.
        AndroidLauncher.showQC = true;
        BillingClient.answerPaid = false;
        BillingClient.launchedFlows.clear();
        BillingClient.owned.clear();
    }

    @Test
    public void startShowsTheGameUnderTheBannerFullScreen() {
        ViewGroup content = launcher.findViewById(android.R.id.content);
        // The activity's only content child is a RelativeLayout: the game view at index 0 and the
        // banner at index 1, which RelativeLayout draws on top.
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        assertSame(launcher.gameView, layout.getChildAt(0));
        // Each libGDX backend adds one lifecycle listener: only the game view's backend is built.
        assertEquals(1, launcher.getLifecycleListeners().size);
        assertSame(launcher.bannerAds, layout.getChildAt(1));
        // getRules is indexed by rule verb; TRUE at both indexes pins the banner to the
        // bottom-left corner.
        int[] rules = ((RelativeLayout.LayoutParams) launcher.bannerAds.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        // The banner gets a ColorDrawable only from AdView.loadAd, so this shows the banner was
        // asked to load.
        assertTrue(launcher.bannerAds.getBackground() instanceof ColorDrawable);
        assertTrue(launcher.mInterstitialAd.isLoaded());

        int wanted = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // Masking with wanted ignores other window flags; both bits must be set for the result to
        // equal wanted.
        assertEquals(wanted, launcher.getWindow().getAttributes().flags & wanted);
        assertTrue(launcher.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    }

    @Test
    public void backKeepsTheGameOpen() {
        launcher.onBackPressed();
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void popupShowsALoadedInterstitialOnlyWhileShowQcIsTrue() {
        AndroidLauncher.showQC = false;
        launcher.showPopup();
        // With showQC false, showPopup does not show the ad, so it stays loaded.
        assertTrue(launcher.mInterstitialAd.isLoaded());

        AndroidLauncher.showQC = true;
        launcher.showPopup();
        // Showing a loaded interstitial clears its loaded flag.
        assertFalse(launcher.mInterstitialAd.isLoaded());

        // Nothing loaded now: the call starts a new load.
        launcher.showPopup();
        // The new load is posted to the main thread, so it completes only once the looper idles.
        shadowOf(getMainLooper()).idle();
        assertTrue(launcher.mInterstitialAd.isLoaded());
    }

    @Test
    public void getShowTurnsTrueOnceTheInterstitialOpens() {
        assertFalse(launcher.getShow());
        launcher.showPopup();
        assertTrue(launcher.getShow());
    }

    @Test
    public void bothShopCallsStartTheShop() {
        launcher.startActivity();
        Intent fromStartActivity = shadowOf(launcher).getNextStartedActivity();
        launcher.goToOtherActivity();
        Intent fromGoToOtherActivity = shadowOf(launcher).getNextStartedActivity();
        for (Intent intent : Arrays.asList(fromStartActivity, fromGoToOtherActivity)) {
            // Resolving through the package manager checks each intent against the manifest, not
            // just the class the intent names.
            String resolved = launcher.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            assertEquals(ShopActivity.class.getName(), resolved);
        }
    }

    @Test
    public void bannerHidesAndShowsAgain() {
        launcher.hideAdmob();
        assertEquals(View.GONE, launcher.bannerAds.getVisibility());
        launcher.showAdmob();
        assertEquals(View.VISIBLE, launcher.bannerAds.getVisibility());
    }

    @Test
    public void creatingTheGameConnectsBillingAndDescribesEveryProduct() {
        launcher.game.create();
        // Idling runs the posted setup answer and then the details query it posts, so products is
        // filled afterwards.
        shadowOf(getMainLooper()).idle();
        PurchaseManager manager = (PurchaseManager) launcher.game.iapHandler;
        assertEquals(new HashSet<>(Arrays.asList(PurchaseManager.PRODUCT_IDS)), manager.products.keySet());
    }

    @Test
    public void aPaidPurchaseOfTheItemAtTheIndexIsConsumed() {
        launcher.game.create();
        shadowOf(getMainLooper()).idle();
        BillingClient.answerPaid = true;
        launcher.game.iapHandler.purchaseItem(1);
        assertEquals(Collections.singletonList(PurchaseManager.PRODUCT_IDS[1]), BillingClient.launchedFlows);
        // The bought token is recorded as owned at once, before the purchase answer is delivered.
        assertEquals(1, BillingClient.owned.size());
        // Delivering the answer makes PurchaseManager consume the token, which removes it from
        // owned.
        shadowOf(getMainLooper()).idle();
        assertTrue(BillingClient.owned.isEmpty());
    }

    @Test
    public void aTapInTheShopBuysItsProductAndTheUnpaidAnswerLeavesNothingBought() {
        launcher.startActivity();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        // Lets the shop's billing connect and describe its products; without it the tap below
        // would launch nothing.
        shadowOf(getMainLooper()).idle();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) shop.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(PurchaseManager.PRODUCT_IDS.length, buttons.getChildCount());
        Button last = (Button) buttons.getChildAt(2);
        assertEquals(PurchaseManager.PRODUCT_IDS[2], last.getText().toString());

        last.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList(PurchaseManager.PRODUCT_IDS[2]), BillingClient.launchedFlows);
        // The unpaid answer carries USER_CANCELED and no list, so nothing is consumed and no token
        // was ever owned.
        assertTrue(BillingClient.owned.isEmpty());
    }

    @Test
    public void gameConstantsHoldTheirStartValues() {
        assertEquals(5, Constant.ROW);
        assertEquals(9, Constant.COL);
        assertEquals(-0.08f, Constant.vz0, 0f);
        assertEquals(6000L, Constant.time_bullet1);
        assertEquals(50, Constant.COINS);
    }
}
