/*
 * Loads and shows an AdMob rewarded ad picked at random from ADMOB_REWARDS, reporting through
 * AdCallback. onRewardedAdReady receives this manager once an ad is stored, or null when none can
 * be loaded. showAd reports an earned reward through onRewardEarned. With showWhenLoaded set, the
 * load callback calls showAd itself.
 */
package com.evvedor.ads.formats;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.evvedor.ads.ADIConstant;

import java.util.Random;

public class RewardedAdManager {

    Activity activity;

    RewardedAd rewardedAd;

    AdRequest adRequest = new AdRequest.Builder().build();

    boolean showWhenLoaded;

    AdCallback callback;

    public RewardedAdManager(Activity activity, boolean showWhenLoaded, AdCallback callback) {
        this.activity = activity;
        this.showWhenLoaded= showWhenLoaded;
        this.callback = callback;
    }

    public RewardedAdManager(Activity activity, AdCallback callback ) {
        // Defaults to showing the ad as soon as it loads.
        this(activity, true, callback);
    }

    public void showAd() {
        try {
            if (rewardedAd != null) {
                // The reward listener fires when the user earns the reward, so onRewardEarned is
                // always called with true.
                rewardedAd.show(activity, rewardItem -> {
                    if (callback != null) {
                        callback.onRewardEarned(RewardedAdManager.this, true);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadAd() {
        try {
            loadRewardedAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void loadRewardedAd() {
        try {
            // With no rewarded IDs and no other network to try, readiness is reported as null
            // right away.
            if (ADIConstant.ADMOB_REWARDS.length <= 0 ) {
                if (callback != null) {
                    callback.onRewardedAdReady(null);
                }
                return;
            }
            String adUnitId = ADIConstant.ADMOB_REWARDS[new Random().nextInt(ADIConstant.ADMOB_REWARDS.length)];
            RewardedAd.load(activity,adUnitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    // Stored before notifying, so a showAd call made from the ready callback finds
                    // this ad.
                    RewardedAdManager.this.rewardedAd = rewardedAd;
                    if (callback != null) {
                        callback.onRewardedAdReady(RewardedAdManager.this);
                    }
                    if (showWhenLoaded) {
                        showAd();
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // There is no fallback network here; a failure just reports null.
                    if (callback != null) {
                        callback.onRewardedAdReady(null);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
