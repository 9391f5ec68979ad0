/*
 * Pools of ad unit identifiers for each network and format, read by the banner, interstitial and
 * rewarded loaders. Each loader picks one entry at random on every load.
 */
package com.evvedor.ads;

public class ADIConstant {

    /**
     * Facebook interstitial IDs; an empty array makes InterstitialAdManager treat Facebook as
     * failed.
     */
    public static final String[] FB_POP = new String[]{"YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1",
            "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2",
            "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3"};

    public static final String PRIVACY_POLICY_URL = "https://privacy.example/policy";

    public static final String[] FB_BANNER = new String[] {"YOUR_FB_BANNER_PLACEMENT_ID_1",
                "YOUR_FB_BANNER_PLACEMENT_ID_2",
            "YOUR_FB_BANNER_PLACEMENT_ID_3"};

    /**
     * AdMob banner IDs; with four entries, each load picks index 0 to 3 with equal chance.
     */
    public static final String[] ADMOB_BANNERS = new String[] {"YOUR_ADMOB_BANNER_UNIT_ID_1",
                "YOUR_ADMOB_BANNER_UNIT_ID_2",
            "YOUR_ADMOB_BANNER_UNIT_ID_3",
            "YOUR_ADMOB_BANNER_UNIT_ID_4"};

    public static final String[] ADMOB_POPS = new String[] {"YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1",
                "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2",
            "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_3",
            "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_4"};

    /**
     * The only pool RewardedAdManager reads; if it is empty, that manager reports no rewarded ad.
     */
    public static final String[] ADMOB_REWARDS = new String[] {"YOUR_ADMOB_REWARDED_UNIT_ID_1",
                "YOUR_ADMOB_REWARDED_UNIT_ID_2",
            "YOUR_ADMOB_REWARDED_UNIT_ID_3",
            "YOUR_ADMOB_REWARDED_UNIT_ID_4"};
}
