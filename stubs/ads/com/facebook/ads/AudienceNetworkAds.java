/*
 * Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves: only
 * the members this app calls. A request fills unless a test sets AudienceNetworkAds.failRequests.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    /** Set by tests only: every Facebook request then fails with no fill. */
    public static boolean failRequests;

    /**
     * Empty here; the real SDK starts its initialization.
     */
    public static void initialize(Context context) {
    }

    /** Answers a load on the main thread, as the SDK does: onFill runs before onAdLoaded. */
    static void answer(Ad ad, AbstractAdListener listener, Runnable onFill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failRequests) {
                if (listener != null) {
                    listener.onError(ad, new AdError());
                }
                return;
            }
            onFill.run();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }
}
