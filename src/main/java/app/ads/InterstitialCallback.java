package app.ads;

import o3.h_2;

public final class InterstitialCallback extends h_2 {
    public final b8.b_2<Boolean, w7.d_2> onFinished;
    public final b8.b_2<AdHolder.RewardResult, w7.d_2> onResult;
    public final AdHolder holder;

    public InterstitialCallback(
            b8.b_2<? super Boolean, w7.d_2> onFinished,
            b8.b_2<? super AdHolder.RewardResult, w7.d_2> onResult,
            AdHolder holder
    ) {
        this.onFinished = (b8.b_2<Boolean, w7.d_2>) onFinished;
        this.onResult = (b8.b_2<AdHolder.RewardResult, w7.d_2>) onResult;
        this.holder = holder;
    }

    @Override
    public void b(o3.a_2 adError) {
        this.onFinished.invoke(Boolean.FALSE);
        this.onResult.invoke(new AdHolder.RewardResult(0, false, "FULL"));
    }

    /**
     * Reports rewarded true with amount 0, where b reports false; both clear progress first.
     */
    @Override
    public void a() {
        this.onFinished.invoke(Boolean.FALSE);
        this.onResult.invoke(new AdHolder.RewardResult(0, true, "FULL"));
    }

    @Override
    public void c() {
        // Drops the spent ad so the holder does not hand it out again.
        this.holder.interstitialAd = null;
    }
}
