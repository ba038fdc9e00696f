// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;

/** An app-open ad: loads and shows as {@link FullScreenAdBase} says. */
public class AppOpenAd extends FullScreenAdBase {
    private AppOpenAd(@NonNull String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
            @NonNull AppOpenAdLoadCallback loadCallback) {
        deliver(adUnitId, loadCallback, AppOpenAd::new);
    }

    public void show(@NonNull Activity activity) {
        showThen(null);
    }

    /** Result of an app-open ad load. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
