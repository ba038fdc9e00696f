/*
 * Runnable that defers one of two static calls, chosen by which constructor built it. The Banner
 * constructor sets kind 0, and run passes the flag and the banner to Banner.a. The
 * FirebaseInstallations constructor sets kind 1, and run passes the instance and the flag to
 * FirebaseInstallations.d.
 */
package app.core;

import com.chartboost.sdk.ads.Banner;
import com.google.firebase.installations.FirebaseInstallations;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean flag;

    public DelayedTask(boolean flag, Banner target) {
        this.kind = 0;
        this.flag = flag;
        this.target = target;
    }

    public DelayedTask(FirebaseInstallations target, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Any kind other than 0 goes to the default branch, so the cast there assumes a
        // FirebaseInstallations target.
        switch (this.kind) {
            case 0: {
                Banner.a(this.flag, (Banner) this.target);
                break;
            }
            default: {
                FirebaseInstallations.d((FirebaseInstallations) this.target, this.flag);
                break;
            }
        }
    }
}
