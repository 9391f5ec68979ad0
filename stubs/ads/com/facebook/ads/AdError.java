/*
 * Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves: only
 * the members this app calls. A request fills unless a test sets AudienceNetworkAds.failRequests.
 */
package com.facebook.ads;

public class AdError {
}
