/*
 * Handles the outcome of a rewarded-ad load. On failure it passes false to onFinished, reports
 * RewardResult(-1, false) and resets the holder's reward fields. On success it stores the ad,
 * attaches a RewardCallback with the same callbacks and holder, and calls d with the activity and
 * a kind-0 TaskAdapter. That adapter's c writes the earned amount into the holder, where
 * RewardCallback.a reads it when the ad ends.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;

import java.util.Objects;

import o3.i_2;

public final class RewardLoadCallback extends g4.b_2 {
    public final Function1<Boolean, Unit> onFinished;
    public final AdHolder holder;
    public final Function1<AdHolder.RewardResult, Unit> onResult;
    public final Activity activity;

    public RewardLoadCallback(
            Function1<? super Boolean, Unit> onFinished,
            AdHolder holder,
            Function1<? super AdHolder.RewardResult, Unit> onResult,
            Activity activity
    ) {
        this.onFinished = (Function1<Boolean, Unit>) onFinished;
        this.holder = holder;
        this.onResult = (Function1<AdHolder.RewardResult, Unit>) onResult;
        this.activity = activity;
    }

    @Override
    public void a(i_2 loadAdError) {
        this.onFinished.invoke(Boolean.FALSE);
        AdHolder holder = this.holder;
        // A null holder throws NullPointerException here, after onFinished has run but before
        // onResult gets any result.
        Objects.requireNonNull(holder);
        this.onResult.invoke(new AdHolder.RewardResult(-1, false, "REWARD"));
        this.holder.rewardEarned = false;
        this.holder.rewardAmount = 0;
    }

    @Override
    public void b(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        this.holder.rewardedAd = rewardedAd;
        rewardedAd.c(new RewardCallback(this.onResult, this.holder, this.onFinished));
        // The ad is read back from the holder rather than from the local, so d is called only if
        // the holder still has it.
        RewardedAd ready = this.holder.rewardedAd;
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
