/*
 * Opens a direct chat with a typed phone number in the app whose package is chatPackage. initViews
 * attaches a ClickHandler3 to the qb layout. openInBusinessApp reads three text fields and starts
 * a VIEW intent for a send link tied to that package; it shows a toast when a field is blank, or
 * passes the package to AppLauncher.openStorePage when the app is missing. Views are looked up
 * through viewCache6, which is emptied when the view is destroyed.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * The WhatsApp Business page of the message page's direct chat (layout c3); WhatsAppChatFragment
 * is the same page for WhatsApp (layout c2), so the chat goes to the page's chatPackage.
 */
public class BusinessChatFragment extends BaseFragment {

    /**
     * Always 0, assigned by the static initializer.
     */
    public static final int NONE2;

    static {
        int i = 0;
        NONE2 = i;
    }

    /**
     * Maps a view id to its View; filled lazily by findCachedView and holding only ids found under
     * the current root.
     */
    public final LinkedHashMap viewCache6;
    public final String chatPackage;

    public static final void openInBusinessApp(BusinessChatFragment fragment) {
        Context appContext = fragment.requireAppContext();

        boolean installed = false;
        try {
            // Throws NameNotFoundException when chatPackage is not installed, which leaves
            // installed false.
            appContext.getPackageManager().getPackageInfo(fragment.chatPackage, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (installed) {
            // With empty defaults, any field that could not be read fails the check below and
            // leads to the toast.
            String countryCode = "";
            String number = "";
            String message = "";
            try {
                // String.valueOf turns null text into the string "null", which the check below
                // treats as blank.
                countryCode = String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.acl)).getText());
                number = String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.aco)).getText());
                message = String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.acm)).getText());
                Unit unit = Unit.INSTANCE;
            } catch (Throwable tt) {
                // A missing view makes the cast or getText throw; the failure value is discarded,
                // and fields not yet read keep their defaults.
                ResultKt.createFailure(tt);
            }
            if (countryCode.length() > 0 && !Intrinsics.areEqual(countryCode, "null")
                    && number.length() > 0 && !Intrinsics.areEqual(number, "null")) {
                // Joined without separator or encoding, so "91" and "9876543210" give
                // phone=919876543210.
                String fullNumber = countryCode + number;
                StringBuilder sb = new StringBuilder("https://api.whatsapp.com/send?phone=");
                sb.append(fullNumber).append("&text=");
                if (Intrinsics.areEqual(message, "null") || message.length() <= 0) message = "";
                // Uri.encode escapes the message, so "hi there" becomes text=hi%20there.
                sb.append(Uri.encode(message));
                Uri uri = Uri.parse(sb.toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Restricting the intent to chatPackage stops other apps that handle the link from
                // receiving it.
                intent.setPackage(fragment.chatPackage);
                fragment.startActivity(intent);
            } else {
                Context ctx = fragment.getContext();
                // getContext is null once the fragment is detached, and the toast is then skipped.
                if (ctx != null) {
                    Toast.makeText(ctx, fragment.getString(R.string.lw), 0).show();
                }
            }
        } else {
            AppLauncher.openStorePage(fragment.getContext(), fragment.chatPackage);
        }
    }

    public BusinessChatFragment() {
        this(R.layout.c3, "com.whatsapp.w4b");
    }

    protected BusinessChatFragment(int layout, String chatPackage) {
        super(layout);
        this.viewCache6 = new LinkedHashMap();
        this.chatPackage = chatPackage;
    }

    @Override
    public final void clearViewCache() {
        this.viewCache6.clear();
    }

    /**
     * Returns the cached view, or else searches the current root and caches a non-null hit. It
     * returns null when there is no root or no match, so callers that cast and dereference the
     * result throw.
     */
    @Override
    public final View findCachedView(int i) {
        LinkedHashMap cache = this.viewCache6;
        Object view = cache.get(Integer.valueOf(i));
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    cache.put(i, view);
                }
            } else {
                view = null;
            }
        }

        return (View) view;
    }

    @Override
    public final void initViews() {
        ((LinearLayout) this.findCachedView(R.id.qb)).setOnClickListener(new ClickHandler3(this, 11));
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onDestroyView() {
        // The cache is cleared after the view is destroyed so later lookups cannot return views
        // from the old hierarchy.
        super.onDestroyView();
        this.clearViewCache();
    }
}
