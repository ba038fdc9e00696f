// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Events of a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
