/*
 * Reports the end of a shown interstitial to two callbacks. onFinished always receives false, and
 * onResult always receives a RewardResult with amount 0, so no interstitial ever pays an amount. c
 * only drops the holder's interstitial reference.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import o3.h_2;

public final class InterstitialCallback extends h_2 {
    public final Function1<Boolean, Unit> onFinished;
    public final Function1<AdHolder.RewardResult, Unit> onResult;
    public final AdHolder holder;

    public InterstitialCallback(
            Function1<? super Boolean, Unit> onFinished,
            Function1<? super AdHolder.RewardResult, Unit> onResult,
            AdHolder holder
    ) {
        this.onFinished = (Function1<Boolean, Unit>) onFinished;
        this.onResult = (Function1<AdHolder.RewardResult, Unit>) onResult;
        this.holder = holder;
    }

    @Override
    public void b(o3.a_2 adError) {
        this.onFinished.invoke(Boolean.FALSE);
        this.onResult.invoke(new AdHolder.RewardResult(0, false, "FULL"));
    }

    @Override
    public void a() {
        this.onFinished.invoke(Boolean.FALSE);
        // Unlike b, this path reports rewarded as true, still with amount 0.
        this.onResult.invoke(new AdHolder.RewardResult(0, true, "FULL"));
    }

    @Override
    public void c() {
        this.holder.interstitialAd = null;
    }
}
