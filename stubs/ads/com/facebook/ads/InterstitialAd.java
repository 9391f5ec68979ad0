/*
 * Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves: only
 * the members this app calls. A request fills unless a test sets AudienceNetworkAds.failRequests.
 */
package com.facebook.ads;

import android.content.Context;

/** Showing a loaded interstitial does nothing more here. */
public class InterstitialAd implements Ad {

    private AbstractAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfigBuilder buildLoadAdConfig() {
        return new LoadAdConfigBuilder(listener -> this.listener = listener);
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Nothing opens here, so onInterstitialDismissed never comes.
     */
    public boolean show() {
        return loaded;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
