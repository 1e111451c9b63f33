// Stand-in for the Google Mobile Ads SDK (not the SDK): no rewarded ad ever shows, so nothing
// calls this here.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
