// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

import java.util.Map;

/** State of the mediation adapters after start-up. */
public interface InitializationStatus {
    @NonNull
    Map<String, Object> getAdapterStatusMap();
}
