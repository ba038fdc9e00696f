/*
 * Callback contract with two events: completion, which carries whether the ad was skipped, and
 * dismissal.
 */
package com.google.sdk_bmik;

public interface AdsCallback {
    void onComplete(boolean isSkip);
    void onDismiss();
}
