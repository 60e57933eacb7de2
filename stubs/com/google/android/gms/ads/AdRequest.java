// Stand-in for the Mobile Ads SDK: an ad request; every request is filled unless a test sets failLoads.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Set only by tests: every banner, interstitial and rewarded load then fails with "no fill". */
    public static boolean failLoads;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
