/*
 * Handles the outcome of an interstitial load. On failure it clears the holder's ad, passes false
 * to onFinished and reports an unrewarded RewardResult. On success it stores the ad, attaches an
 * InterstitialCallback built from the same callbacks and holder, and calls e with the activity.
 * onFinished gets false before the activity check, so progress ends even when the ad is dropped.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;

import o3.i_2;

public final class InterstitialLoadCallback extends y3.b_2 {
    public final AdHolder holder;
    public final Function1<Boolean, Unit> onFinished;
    public final Function1<AdHolder.RewardResult, Unit> onResult;
    public final Activity activity;

    public InterstitialLoadCallback(
            AdHolder holder,
            Function1<? super Boolean, Unit> onFinished,
            Function1<? super AdHolder.RewardResult, Unit> onResult,
            Activity activity
    ) {
        this.holder = holder;
        this.onFinished = (Function1<Boolean, Unit>) onFinished;
        this.onResult = (Function1<AdHolder.RewardResult, Unit>) onResult;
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
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        this.onFinished.invoke(Boolean.FALSE);
        // If the activity is null or finishing, the loaded ad is neither stored nor shown, and
        // onResult is never called on this path.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        this.holder.interstitialAd = interstitialAd;
        // The callback is attached before e is called, so events from the shown ad reach onResult
        // and later clear the holder.
        interstitialAd.c(new InterstitialCallback(this.onFinished, this.onResult, this.holder));
        InterstitialAd loaded = this.holder.interstitialAd;
        if (loaded != null) {
            Activity activity = this.activity;
            loaded.e(activity);
        }
    }
}
