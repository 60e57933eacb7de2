// Stand-in for the Mobile Ads SDK: an interstitial that is filled at once, shows and is dismissed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import o3.h_2;
import o3.i_2;

/**
 * Concrete here, unlike the SDK's abstract InterstitialAd; load ignores the ad unit and request.
 */
public class InterstitialAd {
    private h_2 callback;

    public static void load(Context context, String adUnitId, AdRequest request, y3.b_2 loadCallback) {
        if (AdRequest.failLoads) {
            loadCallback.a(new i_2(3, "No fill"));
        } else {
            loadCallback.b(new InterstitialAd());
        }
    }

    public void c(h_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
