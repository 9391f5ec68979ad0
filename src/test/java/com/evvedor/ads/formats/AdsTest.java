/*
 * Checks that the interstitial and the banner follow the saved ad priority and fall back between
 * the two networks. The test forces either network's requests to fail and lets the loads settle
 * before reading which ad was kept. It also checks that the rewarded ad adds two hours to the
 * saved expiry time.
 */
package com.evvedor.ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.beltetor.pages.BasicAct;
import com.dordezo.ruwd.dialog.CountdownDialog;
import com.dordezo.ruwd.dialog.RewardDialog;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import xmx.proxy.Host;
import xmx.proxy.R;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    Host host;
    Activity activity;

    @Before
    public void start() {
        host = new Host();
        activity = Robolectric.setupActivity(BasicAct.class);
    }

    /**
     * Which network's interstitial showAd would find inside the ready callback ("admob",
     * "facebook"), or "none" when null was reported.
     */
    String interstitial(int priority, boolean facebookFails, boolean admobFails) {
        // The priority and the two failure switches must be set before the load starts, since the
        // manager reads them while loading.
        Host.adPriority(priority);
        AudienceNetworkAds.failRequests = facebookFails;
        MobileAds.failRequests = admobFails;
        // One-element arrays let the anonymous callback hand its results back to this method.
        InterstitialAdManager[] ready = {null};
        String[] found = {"none"};
        InterstitialAdManager manager = new InterstitialAdManager(activity, false, new AdCallback() {
            @Override
            public void onInterstitialReady(InterstitialAdManager ads) {
                ready[0] = ads;
                if (ads != null) {
                    found[0] = ads.admobInterstitial != null ? "admob"
                            : ads.fbInterstitial != null && ads.fbInterstitial.isAdLoaded() ? "facebook" : "?";
                }
            }
        });
        manager.loadAd();
        host.idle();
        if (ready[0] != null) {
            // When an ad is ready, the callback receives the manager itself.
            assertSame(manager, ready[0]);
        }
        return found[0];
    }

    @Test
    public void interstitialFollowsThePriorityAndFallsBackOneWay() {
        // Priority 1 tries AdMob first and falls back to Facebook; when both fail, null is
        // reported.
        assertEquals("admob", interstitial(1, false, false));
        assertEquals("facebook", interstitial(1, false, true));
        assertEquals("none", interstitial(1, true, true));
        // Priority 2 tries Facebook first and falls back to AdMob.
        assertEquals("facebook", interstitial(2, false, false));
        assertEquals("admob", interstitial(2, true, false));
        // Priority 0 uses Facebook only: when Facebook fails, AdMob is not tried even though it
        // would succeed.
        assertEquals("facebook", interstitial(0, false, false));
        assertEquals("none", interstitial(0, true, false));
    }

    /** The class of the banner the view holds once loads settle, or "none". */
    String banner(BannerAdView view, int priority, boolean facebookFails, boolean admobFails) {
        Host.adPriority(priority);
        AudienceNetworkAds.failRequests = facebookFails;
        MobileAds.failRequests = admobFails;
        view.loadAd();
        host.idle();
        return view.adLoaded ? view.getChildAt(0).getClass().getName() : "none";
    }

    @Test
    public void bannerFollowsThePriorityLoadsOnceAndClearsOnDetach() {
        String admob = com.google.android.gms.ads.AdView.class.getName();
        String facebook = com.facebook.ads.AdView.class.getName();
        assertEquals(admob, banner(new BannerAdView(activity), 1, false, false));
        assertEquals(facebook, banner(new BannerAdView(activity), 1, false, true));
        assertEquals(admob, banner(new BannerAdView(activity), 2, true, false));
        // With priority 0 and Facebook failing, no banner loads.
        assertEquals("none", banner(new BannerAdView(activity), 0, true, false));

        BannerAdView view = new BannerAdView(activity);
        activity.setContentView(view);
        // While the view is attached, a loaded banner stays: a second load with priority 1 keeps
        // the same single Facebook child.
        assertEquals(facebook, banner(view, 0, false, false));
        View shown = view.getChildAt(0);
        assertEquals(facebook, banner(view, 1, false, false));
        assertSame(shown, view.getChildAt(0));
        assertEquals(1, view.getChildCount());
        // Replacing the content detaches the view and clears its ad, so the next load picks AdMob
        // again.
        activity.setContentView(new View(activity));
        assertEquals(admob, banner(view, 1, false, false));
    }

    @Test
    public void watchingTheRewardedAdAddsTwoHours() {
        AppConfig config = ConfigStore.load();
        // Setting the expiry 3723000 + 999 ms ahead puts the remaining time just over 01:02:03.
        long expiry = System.currentTimeMillis() + 3723000 + 999;
        config.setExpireTime(expiry);
        ConfigStore.save(config);
        new RewardDialog(activity).show();
        host.tap(activity, "Watch");
        assertTrue(ShadowDialog.getLatestDialog() instanceof CountdownDialog);
        // the remaining time, a second or two less than set
        assertTrue(((TextView) Host.top(activity).findViewById(R.id.res_hxftldg)).getText().toString().matches("01:02:0[0-3]"));
        host.tap(activity, "Watch");
        // The reward adds exactly 7200000 ms to the saved expiry, not to the current time.
        assertEquals(expiry + 2 * 3600 * 1000, ConfigStore.load().getExpireTime());
    }
}
