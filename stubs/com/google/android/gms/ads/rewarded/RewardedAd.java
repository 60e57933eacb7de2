// Stand-in for the Mobile Ads SDK: a rewarded ad that is filled at once, grants its reward and is dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import o3.h_2;
import o3.i_2;
import o3.m_2;
import y4.j10;
import y4.oy0;

public class RewardedAd {
    /**
     * Every reward here is built from this fixed 1; the SDK reports the amount set for the ad
     * unit.
     */
    private static final int REWARD_AMOUNT = 1;
    private h_2 callback;

    public static void load(Context context, String adUnitId, AdRequest request, g4.b_2 loadCallback) {
        if (AdRequest.failLoads) {
            loadCallback.a(new i_2(3, "No fill"));
        } else {
            loadCallback.b(new RewardedAd());
        }
    }

    public void c(h_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, m_2 rewardListener) {
        if (callback != null) {
            callback.c();
        }
        rewardListener.c(new oy0(new j10(REWARD_AMOUNT)));
        if (callback != null) {
            callback.a();
        }
    }
}
