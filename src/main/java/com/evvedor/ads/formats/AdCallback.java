/*
 * No-op listener base: subclasses override only the events they need, and a null manager argument
 * signals that no ad is available.
 */
package com.evvedor.ads.formats;

public class AdCallback {

    public void onRewardEarned(RewardedAdManager ads, boolean rewarded) {}

    public void onInterstitialReady(InterstitialAdManager ads) {}

    public void onRewardedAdReady(RewardedAdManager ads) {}

}
