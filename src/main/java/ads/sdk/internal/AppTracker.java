package ads.sdk.internal;

import android.app.Application;

/**
 * Process-wide tracker that CoreAdsApplication starts when it is configured with a tracking key
 * (the key is blank in this build, so start is not reached).
 */
public final class AppTracker {
    private static AppTracker instance;
    private Application application;

    public static synchronized AppTracker getInstance() {
        if (instance == null) {
            instance = new AppTracker();
        }
        return instance;
    }

    public void start(Application application) {
        this.application = application;
    }
}
