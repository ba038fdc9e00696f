/*
 * Clickable text span, tied to a SplashActivity, that opens the privacy policy page in whichever
 * app handles a view intent for it, and draws its text in the app's R.color.wn color.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valsanor.statussaver.ui.activity.SplashActivity;
import com.wa.status.saver.downloadstatus.video.image.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PolicyLinkSpan extends ClickableSpan {
    /**
     * The privacy policy page, which the home screen's drawer entry opens too.
     */
    public static final String POLICY_URL = "https://appmaker.example/privacy-policy.html";

    public final SplashActivity activity;

    public PolicyLinkSpan(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The activity serves as the context, so startActivity needs no new-task flag.
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Uri parse = Uri.parse(POLICY_URL);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
            Intent addFlags = new Intent("android.intent.action.VIEW", parse);
            // Starting only when some activity resolves avoids ActivityNotFoundException; any
            // other exception is swallowed, so a failed click does nothing.
            if (addFlags.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(addFlags);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The superclass sets the link color and the underline; the color is then replaced, and
        // the underline stays.
        super.updateDrawState(textPaint);
        textPaint.setColor(ContextCompat.getColor(activity, R.color.wn));
    }
}
