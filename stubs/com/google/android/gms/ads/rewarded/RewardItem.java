// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

/** The reward of a watched rewarded ad. */
public interface RewardItem {
    /** The reward given when the network names none: no type, amount 0. */
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @NonNull
        @Override
        public String getType() {
            return "";
        }

        @Override
        public int getAmount() {
            return 0;
        }
    };

    @NonNull
    String getType();

    int getAmount();
}
