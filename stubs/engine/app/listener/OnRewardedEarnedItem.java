/* Stand-in for a listener of the maker's ad library (engine, not available): the callbacks the app implements. */
package engine.app.listener;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnRewardedEarnedItem {
    void onRewardedAdClosed();

    void onRewardedAdFailed(String position);

    void onUpgradeToPremium();

    void onUserEarnedReward(RewardItem rewardItem);
}
