package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Opens an app's page in the store: the Play Store app when there is one, the web page otherwise.
 * A null context or package does nothing.
 */
public final class AppLauncher {
    /**
     * The shared launcher; the rate dialog creates it on first use.
     */
    public static AppLauncher instance;
    public ReviewManager reviewManager;
    /**
     * Set by CallbackAdapter2 once the review request (RateUsDialog) succeeds; until then the store
     * page opens.
     */
    public ReviewInfo reviewInfo;

    /** The web address of an app's store page, less the package name. */
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public AppLauncher() {
    }

    public static void openStorePage(Context context, String packageName) {
        openStore(context, packageName);
    }

    public static void openStore(Context context, String packageName) {
        if (context == null || packageName == null) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception ignored) {
            }
        }
    }
}
