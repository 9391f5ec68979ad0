/*
 * Banner container that fills itself with a randomly chosen AdMob or Facebook banner. The ad
 * priority in ConfigStore picks which network goes first, and a failure can switch once to the
 * other. loadAd starts the chain, and each loader clears the frame before adding its own view. The
 * load listeners set adLoaded, so later loadAd calls do nothing. onDetachedFromWindow destroys
 * whichever banners exist and clears the flag, so a reattached view can load again.
 */
package com.evvedor.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.proxyclient.core.ConfigStore;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.evvedor.ads.ADIConstant;

import java.util.Random;

public class BannerAdView extends FrameLayout {

    /**
     * Set only by loadAdmobBanner and kept so that onDetachedFromWindow can destroy it.
     */
    com.google.android.gms.ads.AdView admobBannerView;

    AdView fbBannerView;

    /**
     * One request object, reused for every AdMob load from this view.
     */
    AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * Set in the networks' load callbacks rather than when a request is sent, so loadAd still runs
     * while a request is pending or after one has failed.
     */
    boolean adLoaded = false;
    public BannerAdView(@NonNull Context context) {
        super(context);

    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    // Priority 1 starts with AdMob, anything else starts with Facebook
    public final void loadAd() {
        // Stops a second call from replacing a banner that has already arrived.
        if (adLoaded) return;
        try {
            if(ConfigStore.load().getAdPriority() == 1) {
                loadAdmobBanner();
            } else {
                loadFacebookBanner();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so that reattaching the view and calling loadAd requests a fresh banner.
        adLoaded = false;

        // Each destroy call has its own try, so an exception from one still lets the other run.
        try {
            if (fbBannerView != null) {
                fbBannerView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (admobBannerView != null) {
                admobBannerView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFacebookBanner() {
        // Drops any banner added earlier, so only the new one sits in the frame.
        removeAllViews();
        try {
            if (ADIConstant.FB_BANNER.length <= 0) {
                // Falls back to AdMob only under priority 2. Under priority 1 this loader is
                // already the fallback, so stopping here ends the chain after one switch.
                if (ConfigStore.load().getAdPriority() == 2) {
                    loadAdmobBanner();
                }
                return;
            }

            String adUnitId = ADIConstant.FB_BANNER[new Random().nextInt(ADIConstant.FB_BANNER.length)];
            fbBannerView = new AdView(getContext(), adUnitId, AdSize.BANNER_HEIGHT_90);
            fbBannerView.buildLoadAdConfig()
                    .withAdListener(new AbstractAdListener() {
                        @Override
                        public void onError(Ad ad, AdError e) {
                            super.onError(ad, e);
                            // Example: priority 2 tries Facebook first and lands here on failure,
                            // then switches to AdMob. Priority 0 or 3 gets no fallback at all.
                            if (ConfigStore.load().getAdPriority() == 2) {
                                loadAdmobBanner();
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                            adLoaded = true;
                        }
                    }).build();
            fbBannerView.loadAd();
            addView(fbBannerView);

        } catch (Exception e) {
            e.printStackTrace();
            if (ConfigStore.load().getAdPriority() == 2) {
                loadAdmobBanner();
            }
        }
    }

    private  void loadAdmobBanner() {
        removeAllViews();
        try {
            if (ADIConstant.ADMOB_BANNERS.length <= 0) {
                // Mirror of the Facebook rule: switch to Facebook only under priority 1, where
                // AdMob went first.
                if (ConfigStore.load().getAdPriority() == 1) {
                    loadFacebookBanner();
                }
                return;
            }
            // nextInt(length) yields 0 to length-1, which is a valid index because the empty case
            // has already returned.
            String adUnitId = ADIConstant.ADMOB_BANNERS[new Random().nextInt(ADIConstant.ADMOB_BANNERS.length)];
            admobBannerView = new com.google.android.gms.ads.AdView(getContext());
            admobBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            admobBannerView.setAdUnitId(adUnitId);
            admobBannerView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (ConfigStore.load().getAdPriority() == 1) {
                        loadFacebookBanner();
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adLoaded = true;
                }
            });
            admobBannerView.loadAd(adRequest);
            addView(admobBannerView);
        } catch (Exception e) {
            e.printStackTrace();

            if (ConfigStore.load().getAdPriority() == 1) {
                loadFacebookBanner();
            }
        }
    }
}
