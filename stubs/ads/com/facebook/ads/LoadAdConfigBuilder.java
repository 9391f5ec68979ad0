/*
 * Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves: only
 * the members this app calls. A request fills unless a test sets AudienceNetworkAds.failRequests.
 */
package com.facebook.ads;

import java.util.function.Consumer;

/** What buildLoadAdConfig() hands back: build() gives the ad its listener. */
public class LoadAdConfigBuilder {

    private final Consumer<AbstractAdListener> ad;
    private AbstractAdListener listener;

    LoadAdConfigBuilder(Consumer<AbstractAdListener> ad) {
        this.ad = ad;
    }

    public LoadAdConfigBuilder withAdListener(AbstractAdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfigBuilder build() {
        ad.accept(listener);
        return this;
    }
}
