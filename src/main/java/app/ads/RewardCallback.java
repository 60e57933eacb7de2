package app.ads;

import o3.h_2;

public final class RewardCallback extends h_2 {
    public final b8.b_2<AdHolder.RewardResult, w7.d_2> onResult;
    public final AdHolder holder;
    public final b8.b_2<Boolean, w7.d_2> onFinished;

    public RewardCallback(
            b8.b_2<? super AdHolder.RewardResult, w7.d_2> onResult,
            AdHolder holder,
            b8.b_2<? super Boolean, w7.d_2> onFinished
    ) {
        this.onResult = (b8.b_2<AdHolder.RewardResult, w7.d_2>) onResult;
        this.holder = holder;
        this.onFinished = (b8.b_2<Boolean, w7.d_2>) onFinished;
    }

    /**
     * A show failure reports amount -1, unlike the interstitial's 0, and resets the holder's
     * reward state.
     */
    @Override
    public void b(o3.a_2 adError) {
        this.onFinished.invoke(Boolean.FALSE);
        this.onResult.invoke(new AdHolder.RewardResult(-1, false, "REWARD"));
        this.holder.rewardEarned = false;
        this.holder.rewardAmount = 0;
    }

    @Override
    public void a() {
        // The reward is read before the reset below; swapping the steps would always report false
        // and 0.
        this.onResult.invoke(new AdHolder.RewardResult(
                this.holder.rewardAmount,
                this.holder.rewardEarned,
                "REWARD"
        ));
        this.holder.rewardEarned = false;
        this.holder.rewardAmount = 0;
    }

    @Override
    public void c() {
        this.holder.rewardedAd = null;
    }
}
