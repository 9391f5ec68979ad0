/*
 * Loads one interstitial from AdMob or Facebook, with the ConfigStore ad priority picking which
 * network goes first; a failure can switch to the other. Results go to
 * AdCallback.onInterstitialReady: this manager on success, or null when a failure has no fallback
 * left. With showWhenLoaded set, the ad is shown as soon as it loads. Otherwise the caller calls
 * showAd after the ready callback. Both loaders share the activity, the callback and the stored ad
 * fields.
 */
package com.evvedor.ads.formats;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.proxyclient.core.ConfigStore;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvedor.ads.ADIConstant;

import java.util.Random;

public class InterstitialAdManager {

    /**
     * Used both to create the ads and as the host when showing the AdMob ad.
     */
    Activity activity;

    InterstitialAd fbInterstitial;

    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;

    AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * When true, the load callback shows the ad itself right after reporting that it is ready.
     */
    boolean showWhenLoaded;

    /**
     * May be null; every notification checks it first.
     */
    AdCallback callback;

    public InterstitialAdManager(Activity activity, boolean showWhenLoaded, AdCallback callback) {
        this.activity = activity;
        this.showWhenLoaded= showWhenLoaded;
        this.callback = callback;
    }

    public InterstitialAdManager(Activity activity, AdCallback callback ) {
        // Defaults to showing the ad as soon as it loads.
        this(activity, true, callback);
    }

    public void showAd() {
        // Each network is tried on its own: the AdMob ad shows whenever it is stored, the Facebook
        // ad only once isAdLoaded reports true.
        try {
            if (admobInterstitial != null) {
                admobInterstitial.show(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A separate try, so an exception while showing the AdMob ad still lets Facebook be tried.
        try {
            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                fbInterstitial.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Priority 1 starts with AdMob, anything else starts with Facebook
    public void loadAd() {
        try {
            if (ConfigStore.load().getAdPriority() == 1) {
                loadAdmobAd();
            } else {
                loadFacebookAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFacebookAd() {
        try {
            // An empty Facebook pool counts as a failure: priority 2 moves on to AdMob, and any
            // other priority ends with a null ready report.
            if (ADIConstant.FB_POP.length <= 0) {
                if(ConfigStore.load().getAdPriority() == 2) {
                    loadAdmobAd();
                } else {
                    if (callback != null) {
                        callback.onInterstitialReady(null);
                    }
                }
                return;
            }
            String adUnitId = ADIConstant.FB_POP[new Random().nextInt(ADIConstant.FB_POP.length)];
            fbInterstitial = new InterstitialAd(activity, adUnitId) ;
            fbInterstitial.buildLoadAdConfig()
                    .withAdListener(new AbstractAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                            if (callback != null) {
                                callback.onInterstitialReady(InterstitialAdManager.this);
                            }
                            if (showWhenLoaded) {
                                fbInterstitial.show();
                            }
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            // Releases the Facebook ad once the user closes it.
                            ad.destroy();
                        }

                        @Override
                        public void onError(Ad ad, AdError e) {
                            super.onError(ad, e);
                            // Example: with priority 2 Facebook went first, so this falls back to
                            // AdMob. With priority 1 Facebook was already the fallback, so this
                            // reports null instead of going back to AdMob.
                            if (ConfigStore.load().getAdPriority() == 2) {
                                loadAdmobAd();
                            } else {
                                if (callback != null) {
                                    callback.onInterstitialReady(null);
                                }
                            }
                        }
                    }).build();
            fbInterstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while building or starting the Facebook request take the same
            // branch as onError.
            if (ConfigStore.load().getAdPriority() == 2) {
                loadAdmobAd();
            } else {
                if (callback != null) {
                    callback.onInterstitialReady(null);
                }
            }
        }
    }

    private void loadAdmobAd() {
        try {
            // Mirror of the Facebook rule: only priority 1, where AdMob went first, falls back to
            // Facebook.
            if (ADIConstant.ADMOB_POPS.length <= 0 ) {
                if(ConfigStore.load().getAdPriority() == 1) {
                    loadFacebookAd();
                } else {
                    if (callback != null) {
                        callback.onInterstitialReady(null);
                    }
                }
                return;
            }
            // Random index from 0 to length-1; the empty check above ensures the pick is valid.
            String adUnitId = ADIConstant.ADMOB_POPS[new Random().nextInt(ADIConstant.ADMOB_POPS.length)];
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    // Stored before the ready callback, so a showAd call made inside it shows
                    // this ad.
                    admobInterstitial = interstitialAd;
                    if(callback != null) {
                        callback.onInterstitialReady(InterstitialAdManager.this);
                    }
                    if (showWhenLoaded) {
                        admobInterstitial.show(activity);
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Trace with priority 1: AdMob fails here and loadFacebookAd runs. If that
                    // also fails, its priority-2 check is false, so the chain ends with
                    // onInterstitialReady(null).
                    if (ConfigStore.load().getAdPriority() == 1) {
                        loadFacebookAd();
                    } else {
                      if (callback != null) {
                          callback.onInterstitialReady(null);
                      }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions from starting the AdMob load take the same fallback as a load failure.
            if (ConfigStore.load().getAdPriority() == 1) {
                loadFacebookAd();
            } else {
                if (callback != null) {
                    callback.onInterstitialReady(null);
                }
            }
        }
    }
}
