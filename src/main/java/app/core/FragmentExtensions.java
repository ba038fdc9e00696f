package app.core;

import android.content.Context;
import android.webkit.WebView;

import androidx.documentfile.provider.DocumentFile;

import com.google.sdk_bmik.AnalyticsTracker;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Pair;

/**
 * The app's analytics and file-type helpers, and an argument check. An event is given by its
 * number in the app's event list (EnumUtils.screenEventName: 1 screen_active, 2 permission, …
 * 14 sticker) and goes to the SDK's tracker with its parameters.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /**
     * A null context (a detached fragment) logs nothing.
     */
    public static void logEvent(Context context, int event, Pair... params) {
        if (context == null) {
            return;
        }
        AnalyticsTracker.instance.trackCustomizeEvent(context, EnumUtils.screenEventName(event), (Pair[]) Arrays.copyOf(params, params.length));
    }

    public static void trackEvent(Context context, int event, Pair... params) {
        logEvent(context, event, params);
    }

    /**
     * An analytics value from an app type's actionName: lower case, with every character other
     * than a letter or digit made '_' ("whatsapp business" gives "whatsapp_business").
     */
    public static String toEventName(String actionName) {
        if (actionName == null) {
            return "unknown";
        }
        return actionName.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "_");
    }

    /**
     * By name, as the rest of the app tells them apart: statuses are "jpg" photos and "mp4"
     * videos (StatusSaveMedia.isJpg, MediaAdapter).
     */
    public static boolean isImageFile(File file) {
        return hasExtension(file.getName(), "jpg");
    }

    public static boolean isVideoFile(File file) {
        return hasExtension(file.getName(), "mp4");
    }

    /**
     * A document is an image by its MIME type, or by its name when the provider gives none.
     */
    public static boolean isImageDocument(DocumentFile file) {
        String type = file.getType();
        if (type != null) {
            return type.startsWith("image/");
        }
        return hasExtension(file.getName(), "jpg");
    }

    public static boolean isVideoDocument(DocumentFile file) {
        String type = file.getType();
        if (type != null) {
            return type.startsWith("video/");
        }
        return hasExtension(file.getName(), "mp4");
    }

    /**
     * A null value fails the check with the message given (the OM SDK copies check their arguments so).
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    private static boolean hasExtension(String name, String... extensions) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls a method of the measurement bridge in the page of an ad's web view with one number,
     * e.g. "setDeviceVolume" and 0.5; nothing happens without a web view or without the bridge.
     */
    public static void callScriptMethod(WebView webView, String method, float value) {
        if (webView != null) {
            webView.evaluateJavascript("if(window.omidBridge!==undefined){omidBridge." + method + "(" + value + ")}", null);
        }
    }
}
