/*
 * Keeps the activity and the pending method until the retry is pressed, then hands both back to
 * showRewardAd.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The retry button of the reward error prompt: asks for a new rewarded ad with the same method.
 */
public final class RetryRewardCallback extends Lambda implements Function0 {
    public final MainActivity activity;
    public final Function0<Unit> method;

    @Override
    public Object invoke() {
        // The method is passed on unchanged, so however many retries happen, the same action stays
        // attached.
        this.activity.showRewardAd(this.method);
        return Unit.INSTANCE;
    }

    public RetryRewardCallback(MainActivity activity, Function0<Unit> method) {
        super(0);
        this.activity = activity;
        this.method = method;
    }
}
