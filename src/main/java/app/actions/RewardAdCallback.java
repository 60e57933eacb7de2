/*
 * Decides what follows a rewarded ad from the RewardResult it receives. An earned reward runs the
 * action; a missed one offers a retry, falls back to an interstitial or still runs the action,
 * depending on the amount. MainActivity.showRewardAd passes it to the rewarded ad load callback.
 */
package app.actions;

import app.ads.AdHolder;

import com.prilevex.project.updateapps.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardAdCallback extends Lambda implements Function1 {

    public final Function0<Unit> method;

    public final MainActivity activity;

    @Override
    public Object invoke(Object value) {
        AdHolder.RewardResult result = (AdHolder.RewardResult) value;
        boolean earned = result.rewarded;
        if (!earned) {
            // Not earned with amount 0: a prompt offers try again or cancel, and its yes button
            // carries RetryRewardCallback with this activity and the action.
            if (!earned && result.amount == 0) {
                MainActivity target = this.activity;
                String title = this.activity.getApplicationContext().getString(R.string.info);
                String message = this.activity.getApplicationContext().getString(R.string.message_reward_ad_error);
                String retryText = this.activity.getApplicationContext().getString(R.string.try_again_button);
                String cancelText = this.activity.getApplicationContext().getString(R.string.button_cancel);
                target.showPromptDialog(title, message, retryText, cancelText, null, new RetryRewardCallback(this.activity, this.method));
            } else if (result.amount == -1) {
                this.activity.showFullAdWithNetworkCheck(this.method);
            } else {
                this.method.invoke();
            }
        } else {
            this.method.invoke();
        }
        return Unit.INSTANCE;
    }

    public RewardAdCallback(Function0<Unit> method, MainActivity activity) {
        super(1);
        this.method = method;
        this.activity = activity;
    }
}
