/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: only
 * the members this app calls. A request fills unless a test sets MobileAds.failRequests.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** A filled banner shows as a plain green bar of the banner's height. */
public class AdView extends View {

    private AdSize size;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    /**
     * Ignored here; the real AdView requires an ad unit ID before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> {
            setBackgroundColor(Color.rgb(15, 157, 88));
            getLayoutParams().height = (int) (size.height * getResources().getDisplayMetrics().density);
            requestLayout();
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, error -> {
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
