/*
 * Stand-in for Google Mobile Ads' reward type (play-services-ads is not served here): the reward a
 * rewarded ad would grant. No rewarded ad runs, so none is ever handed out.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
