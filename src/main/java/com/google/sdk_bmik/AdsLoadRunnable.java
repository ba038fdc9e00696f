/*
 * Runnable that, when run, calls setRunning(false) on the AppOpenController it was built with,
 * clearing that controller's running flag.
 */
package com.google.sdk_bmik;

public final class AdsLoadRunnable implements Runnable {
    public final AppOpenController this$0;

    public AdsLoadRunnable(AppOpenController appOpenController) {
        this.this$0 = appOpenController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.this$0.setRunning(false);
    }
}
