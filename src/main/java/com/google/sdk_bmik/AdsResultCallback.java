/*
 * Reports the end of an ad operation, optionally with an integer result code.
 */
package com.google.sdk_bmik;

public interface AdsResultCallback {
    void onCompleted();

    void onCompletedWithCode(int i);
}
