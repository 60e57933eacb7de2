package app.ads;

import android.app.Activity;

import java.util.Objects;

import o3.i_2;

public final class RewardLoadCallback extends g4.b_2 {
    public final b8.b_2<Boolean, w7.d_2> onFinished;
    public final AdHolder holder;
    public final b8.b_2<AdHolder.RewardResult, w7.d_2> onResult;
    public final Activity activity;

    public RewardLoadCallback(
            b8.b_2<? super Boolean, w7.d_2> onFinished,
            AdHolder holder,
            b8.b_2<? super AdHolder.RewardResult, w7.d_2> onResult,
            Activity activity
    ) {
        this.onFinished = (b8.b_2<Boolean, w7.d_2>) onFinished;
        this.holder = holder;
        this.onResult = (b8.b_2<AdHolder.RewardResult, w7.d_2>) onResult;
        this.activity = activity;
    }

    /**
     * A load failure reports amount -1 and clears the holder's reward state, as a show failure
     * does.
     */
    @Override
    public void a(i_2 loadAdError) {
        this.onFinished.invoke(Boolean.FALSE);
        AdHolder holder = this.holder;
        Objects.requireNonNull(holder);
        this.onResult.invoke(new AdHolder.RewardResult(-1, false, "REWARD"));
        this.holder.rewardEarned = false;
        this.holder.rewardAmount = 0;
    }

    /**
     * Progress is not cleared on load success; it stops when TaskAdapter.c receives the reward or
     * RewardCallback.b reports a show failure.
     */
    @Override
    public void b(Object ad) {
        g4.a_2 rewardedAd = (g4.a_2) ad;
        this.holder.rewardedAd = rewardedAd;
        // RewardCallback is attached before d(), and the kind 0 TaskAdapter given to d() fills in
        // the reward it later reports.
        rewardedAd.c(new RewardCallback(this.onResult, this.holder, this.onFinished));
        g4.a_2 ready = this.holder.rewardedAd;
        if (ready != null) {
            Activity activity = this.activity;
            ready.d(
                    activity,
                    new TaskAdapter(
                            this.onFinished,
                            this.holder
                    )
            );
        }
    }
}
