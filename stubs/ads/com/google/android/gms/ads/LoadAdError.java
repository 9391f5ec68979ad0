/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: only
 * the members this app calls. A request fills unless a test sets MobileAds.failRequests.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
