/*
 * Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves: only
 * the members this app calls. A request fills unless a test sets AudienceNetworkAds.failRequests.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** A filled banner shows as a plain blue bar of the banner's height. */
public class AdView extends View implements Ad {

    private final AdSize size;
    private AbstractAdListener listener;

    /**
     * Placement ID ignored here; the real SDK requests ads by it.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public LoadAdConfigBuilder buildLoadAdConfig() {
        return new LoadAdConfigBuilder(listener -> this.listener = listener);
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener, () -> {
            setBackgroundColor(Color.rgb(66, 103, 178));
            getLayoutParams().height = (int) (size.height * getResources().getDisplayMetrics().density);
            requestLayout();
        });
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
