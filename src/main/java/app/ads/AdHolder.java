/*
 * Holds the shared state of one ad session: the loaded banner, interstitial and rewarded ads, a
 * listener, and the reward amount and flag that the rewarded-ad callbacks fill in, report and then
 * reset.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.AdView;

public final class AdHolder {
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AdListener adListener;
    public boolean loading;
    public boolean rewardEarned;
    public int rewardAmount;

    public static final class RewardResult {
        public int amount;
        public boolean rewarded;

        /**
         * The kind argument is accepted but never stored; only amount and rewarded are kept.
         */
        public RewardResult(int amount, boolean rewarded, String kind) {
            this.amount = amount;
            this.rewarded = rewarded;
        }
    }
}
