/*
 * Launches the system folder picker for the account's statuses folder. invoke picks the path by
 * account type, asks for read, write and persistable grants, and hands the intent to the
 * fragment's treeLauncher.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The folder dialog's confirm on a status list page: asks for the statuses folder of the account
 * (the same folders MainActivity looks for), opening the picker there.
 */
public final class StartCallback implements Function0<Unit> {
    public final StartFragment fragment;
    public final String accountType;

    public StartCallback(StartFragment fragment, String accountType) {
        this.fragment = fragment;
        this.accountType = accountType;
    }

    @Override
    public final Unit invoke() {
        // Any other account type, null included, gets the regular folder; both paths are already
        // percent-encoded for a document id.
        String folder = "com.whatsapp.w4b".equals(this.accountType)
                ? "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"
                : "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // EXTRA_INITIAL_URI exists from API 26, so older versions open the picker at its default
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + folder));
        }
        // The result reaches StartFragment.onFolderResult.
        this.fragment.treeLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
