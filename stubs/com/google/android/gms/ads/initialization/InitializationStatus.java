// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.initialization;

/** State of the mediation adapters after start-up. */
public interface InitializationStatus {
}
