/*
 * Reports the end of a shown rewarded ad. a forwards the rewardAmount and rewardEarned that
 * TaskAdapter.c wrote into the holder. b reports amount -1 with rewarded false. Both then reset
 * the holder's reward fields to false and 0, so the next ad starts from a clean state.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import o3.h_2;

public final class RewardCallback extends h_2 {
    public final Function1<AdHolder.RewardResult, Unit> onResult;
    public final AdHolder holder;
    public final Function1<Boolean, Unit> onFinished;

    public RewardCallback(
            Function1<? super AdHolder.RewardResult, Unit> onResult,
            AdHolder holder,
            Function1<? super Boolean, Unit> onFinished
    ) {
        this.onResult = (Function1<AdHolder.RewardResult, Unit>) onResult;
        this.holder = holder;
        this.onFinished = (Function1<Boolean, Unit>) onFinished;
    }

    @Override
    public void b(o3.a_2 adError) {
        this.onFinished.invoke(Boolean.FALSE);
        this.onResult.invoke(new AdHolder.RewardResult(-1, false, "REWARD"));
        this.holder.rewardEarned = false;
        this.holder.rewardAmount = 0;
    }

    @Override
    public void a() {
        // If the reward hook never ran, the holder still has false and 0 from the last reset, so
        // this reports RewardResult(0, false).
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
