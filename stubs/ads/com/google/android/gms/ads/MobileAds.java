/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: only
 * the members this app calls. A request fills unless a test sets MobileAds.failRequests.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MobileAds {

    /** Set by tests only: every AdMob request then fails with no fill. */
    public static boolean failRequests;

    public static void initialize(Context context) {
    }

    /** Answers a load on the main thread, as the SDK does. */
    public static void answer(Runnable onFill, Consumer<LoadAdError> onFail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failRequests) {
                onFail.accept(new LoadAdError());
            } else {
                onFill.run();
            }
        });
    }
}
