/*
 * One click listener shared by several screens: an action code picks the handler, and two untyped
 * slots carry the objects that branch casts and uses. Branch 3 serves the rate dialog. It reads
 * the star rating and sends low scores to the feedback mail and higher ones to the in-app review
 * or the store page, then dismisses the dialog. sendFeedback puts device and app details into a
 * mail and falls back to a share chooser when no mail app answers.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.tasks.Task;
import com.valsanor.statussaver.model.StatusSaveMedia;
import com.valsanor.statussaver.model.dto.StickerPackDto;
import com.valsanor.statussaver.ui.video_player.ExVideoCommonView;
import com.wa.status.saver.downloadstatus.video.image.R;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; codes 0 to 3 have their own branch, and any other value goes to
     * the video-view handler.
     */
    public final int action;
    /**
     * The first object the branch needs, such as the adapter, the dialog's root view or the video
     * view; its type depends on action.
     */
    public final Object owner;
    public final Object target;

    @Override
    public void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        Object owner = this.owner;

        switch (action) {
            case 0: {
                com.my.target.p3.b((com.my.target.p3) owner, (com.my.target.e3) target, view);
                break;
            }
            case 1:
            {
                MediaAdapter mediaAdapter = (MediaAdapter) owner;
                StatusSaveMedia media = (StatusSaveMedia) target;
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(media, "item");

                mediaAdapter.getListener().getClass();
                break;
            }
            case 2:
            {
                StickerPackListAdapter host = (StickerPackListAdapter) owner;
                StickerPackDto dto = (StickerPackDto) target;
                int index = StickerPackListAdapter.PackHolder.index;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dto, "$pack");
                Intrinsics.checkNotNullParameter(view, "view");

                host.onPackSelected.invoke(dto);
                break;
            }
            case 3:
            {
                View mView = (View) owner;
                RateUsDialog dialog = (RateUsDialog) target;
                int mode = RateUsDialog.mode;
                Intrinsics.checkNotNullParameter(mView, "$mView");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The star bar is looked up inside the dialog's root view held in owner, so owner
                // must be that view.
                float rating = ((ScaleRatingBar) mView.findViewById(R.id.a1x)).getRating();
                // Low ratings open a feedback e-mail, higher ones the in-app review.
                if (((((rating == 0.0f) | (rating == 1.0f)) | (rating == 2.0f)) | (rating == 3.0f))) {
                    sendFeedback(mView);
                }
                else {
                    // AppLauncher is created on first use here and then reused through its static
                    // instance.
                    if (AppLauncher.instance == null) {
                        AppLauncher.instance = new AppLauncher();
                    }
                    AppLauncher appLauncher = AppLauncher.instance;
                    FragmentActivity activity = dialog.getActivity();
                    // With no review info loaded yet, the store page for this app's own package
                    // opens in place of the in-app review.
                    if (appLauncher.reviewInfo != null) {
                        Task reviewActiv = appLauncher.reviewManager.launchReviewFlow(activity, appLauncher.reviewInfo);
                        TaskCallback callback = new TaskCallback(2);

                        reviewActiv.getClass();
                        // Play Core runs the callback on its default executor once the flow ends
                        // (at once when it has already ended).
                        reviewActiv.addOnCompleteListener(callback);
                    } else {
                        AppLauncher.openStore(activity, activity.getPackageName());
                    }
                }

                // Reached on both paths, so the dialog closes after feedback, review or store; the
                // state-loss variant avoids an exception when state is already saved.
                dialog.dismissAllowingStateLoss();
                break;
            }
            default:
                ExVideoCommonView.handleClick((ExVideoCommonView) owner, (LinearLayout) target, view);
                break;
        }
    }

    /**
     * The feedback e-mail to the developer (R.string.a), with the device and app versions in its
     * body: the low-rating path of the rate dialog, and the drawer's Feedback row.
     */
    public static void sendFeedback(View mView) {
        Context context = mView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mView.context");
        String emailAddress = context.getString(R.string.a);
        Intrinsics.checkNotNullExpressionValue(emailAddress, "context.getString(R.string.EMAIL_DEVELOPER)");
        String release = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
        String deviceName;
        // Avoids repeating the maker. With manufacturer Acme and model Acme X1, the name is the
        // capitalized model alone. With manufacturer Acme and model X1, it is the capitalized
        // maker, a space, then X1. The match is case-sensitive.
        if (StringsKt.startsWith(model, manufacturer, false)) {
            deviceName = AdsHelper.capitalize(model);
        } else {
            deviceName = AdsHelper.capitalize(manufacturer) + ' ' + model;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // If the lookup fails, packageInfo stays null and the null check below throws, so no mail
        // is started.
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException packageNameNotFoundException) {
            packageInfo = null;
            packageNameNotFoundException.printStackTrace();
        }
        Intrinsics.checkNotNull(packageInfo);
        String versionName = packageInfo.versionName;
        String subject = context.getString(R.string.app_name) + ' ' + "feedback:";
        // trimIndent strips the shared leading spaces and the blank first and last lines, leaving
        // a block the user completes after Reason.
        String body = StringsKt.trimIndent("\n        --------------------\n        Device information:\n        \n        Phone name: " + deviceName + "\n        API Level: " + sdkInt + "\n        Version: " + release + "\n        App version: " + versionName + "\n        Username: customer\n        --------------------\n        \n        Reason: \n        ");
        Intent intent = new Intent("android.intent.action.SENDTO");
        // Each part is percent-encoded, so the spaces and line breaks in the subject and body
        // survive inside the mailto URI.
        intent.setData(Uri.parse("mailto:" + Uri.encode(emailAddress) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(list, "context.packageManager.q\u2026tentActivities(sendTo, 0)");
        // When no app handles the mailto SENDTO intent, the same address, subject and body go as
        // extras on a plain-text SEND wrapped in a chooser.
        if (list.isEmpty()) {
            intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{emailAddress});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", body);
            intent = Intent.createChooser(intent, "Send feedback for developer");
            Intrinsics.checkNotNullExpressionValue(intent, "createChooser(send, \"Send feedback for developer\")");
        }
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the view's context may not
        // be an activity.
        context.startActivity(intent.setFlags(268435456));
    }

    /**
     * The two objects are stored as given; their types must match what the branch for action casts
     * them to.
     */
    public ClickActionListener(int action, Object obj,Object item) {
        this.action = action;
        this.owner = obj;
        this.target = item;
    }
}
