package ads.sdk.internal;

import android.app.Application;

/**
 * Application base of the ads SDK; CoreAdsApplication builds on it.
 */
public class BaseApplication extends Application {
}
