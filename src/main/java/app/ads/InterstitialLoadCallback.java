package app.ads;

import android.app.Activity;

import o3.i_2;

public final class InterstitialLoadCallback extends y3.b_2 {
    public final AdHolder holder;
    public final b8.b_2<Boolean, w7.d_2> onFinished;
    public final b8.b_2<AdHolder.RewardResult, w7.d_2> onResult;
    public final Activity activity;

    public InterstitialLoadCallback(
            AdHolder holder,
            b8.b_2<? super Boolean, w7.d_2> onFinished,
            b8.b_2<? super AdHolder.RewardResult, w7.d_2> onResult,
            Activity activity
    ) {
        this.holder = holder;
        this.onFinished = (b8.b_2<Boolean, w7.d_2>) onFinished;
        this.onResult = (b8.b_2<AdHolder.RewardResult, w7.d_2>) onResult;
        this.activity = activity;
    }

    @Override
    public void a(i_2 loadAdError) {
        this.holder.interstitialAd = null;
        this.onFinished.invoke(Boolean.FALSE);
        this.onResult.invoke(new AdHolder.RewardResult(0, false, "FULL"));
    }

    @Override
    public void b(Object ad) {
        y3.a_2 interstitialAd = (y3.a_2) ad;
        // Progress is cleared before the activity check, so it stops even when the ad is then
        // dropped.
        this.onFinished.invoke(Boolean.FALSE);
        // With no activity or a finishing one, the loaded ad is discarded and onResult is not
        // called.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        this.holder.interstitialAd = interstitialAd;
        // The callback is set before e(activity) runs, so it is already in place for whatever that
        // call triggers.
        interstitialAd.c(new InterstitialCallback(this.onFinished, this.onResult, this.holder));
        y3.a_2 loaded = this.holder.interstitialAd;
        if (loaded != null) {
            Activity activity = this.activity;
            loaded.e(activity);
        }
    }
}
