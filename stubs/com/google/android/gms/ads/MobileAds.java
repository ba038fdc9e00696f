// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Start-up of the ads SDK: it completes at once, with no adapters. */
public final class MobileAds {
    /** Domain of the errors this SDK reports. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context, @NonNull OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
