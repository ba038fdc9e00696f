package app.core;

import android.Manifest;
import android.content.Context;
import android.content.UriPermission;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Whether a status list page shows its "allow access" block (pu): the statuses of the chosen
 * account cannot be read yet. From Android 11 that means no granted statuses folder of the
 * account (the same folders MainActivity looks for), below it no storage permission.
 */
public final class LayoutRules {
    private LayoutRules() {
    }

    public static boolean shouldShow(Fragment fragment) {
        Context context = fragment.requireContext();
        if (!ImageUrls.isScopedStorage()) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        }
        String folder = "com.whatsapp.w4b".equals(PrefsHelper.getAccountType())
                ? "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"
                : "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().contains(folder)) {
                return false;
            }
        }
        return true;
    }
}
