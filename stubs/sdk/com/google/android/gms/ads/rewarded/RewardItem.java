// Stand-in for the Google Mobile Ads SDK (not the SDK): no reward is ever earned here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
