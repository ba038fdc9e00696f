/*
 * Routes one view click to a per-kind action on a fragment, dialog, adapter or view holder held as
 * the target. The kind chooses the branch, and that branch casts the target to the type it works
 * on. Branches log analytics events, show dialogs through a fragment manager, write a preference,
 * toggle a sender selection, share a file or run a dialog callback. The default branch handles
 * every kind not matched by a case.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.valsanor.statussaver.model.StatusSaveMedia;
import com.valsanor.statussaver.model.dto.SenderDto;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.core.app.NotificationManagerCompat;

/**
 * Click listener that dispatches to one of several targets, selected by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 15 each have their own case, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * Must match the type cast by the branch for kind; otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        PrefsHelper.InstanceProvider companion = PrefsHelper.instanceProvider;
        final int type = this.kind;
        final Object res = this.target;
        int defaultValue;

        switch (type) {
            case 0:
                // This kind only checks that the target is a non-null StyledPlayerControlView; no
                // other work follows.
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) res;
                styledPlayerControlView.getClass();
                break;
            case 1:
                // A click on a row of the player controls' settings list. ExoPlayer keeps that
                // row holder, its settings window and its adapters private and handles these
                // clicks itself, so this kind does nothing here.
                break;
            case 2:
                ViewClickHandler.onViewClicked((ViewClickHandler) res, view);
                break;
            case 3:
                com.my.target.p3.a((com.my.target.p3) res, view);
                break;
            case 4:
                StartFragment startFragment = (StartFragment) res;
                defaultValue = StartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(startFragment, "this$0");
                companion.getInstance();
                // Read before the start check and handed to StartCallback for the confirmation
                // path.
                String accountType = PrefsHelper.getAccountType();

                // Only after canStart passes does the click log a start event and record startTime
                // in milliseconds.
                if (StartFragment.canStart(startFragment)) {
                    FragmentExtensions.logEvent(startFragment.requireContext(), 2, new Pair("action_type", "start"));
                    startFragment.startTime = System.currentTimeMillis();
                    // With scoped storage, a confirmation dialog comes first and its callback
                    // continues the start. Otherwise the launcher runs directly with launchInput,
                    // and a null launcher means nothing happens.
                    if (ImageUrls.isScopedStorage()) {
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        confirmDialog.callback = new StartCallback(startFragment, accountType);
                        FragmentActivity activity = startFragment.getActivity();
                        confirmDialog.showDialog(activity == null ? null : activity.getSupportFragmentManager());
                    } else {
                        ActivityResultLauncher launcher = startFragment.launcher;
                        if (launcher != null) {
                            launcher.launch(startFragment.launchInput);
                        }
                    }
                }
                break;
            case 5:
                StickerPackAdapter stickerPackAdapter = (StickerPackAdapter) res;
                Intrinsics.checkNotNullParameter(stickerPackAdapter, "this$0");
                stickerPackAdapter.hidePreview();
                break;
            case 6:
                VideoPlayerAdapter.VideoViewHolder videoViewHolder = (VideoPlayerAdapter.VideoViewHolder) res;
                defaultValue = VideoPlayerAdapter.VideoViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoViewHolder, "this$0");
                videoViewHolder.binding.videoView.clickStart();
                break;
            case 7:
                ConfirmDialog confirmDialog2 = (ConfirmDialog) res;
                defaultValue = ConfirmDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmDialog2, "this$0");
                // The callback, if one is set, runs before the dismissal; without one, the dialog
                // is still dismissed.
                Function0<Unit> callback = confirmDialog2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                confirmDialog2.dismiss();
                break;
            case 8:
                SimpleDialog simpleDialog = (SimpleDialog) res;
                defaultValue = SimpleDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(simpleDialog, "this$0");
                simpleDialog.dismiss();
                break;
            case 9:
                DialogFragment permissionDialog = (PermissionDialog) res;
                defaultValue = PermissionDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                permissionDialog.dismiss();
                break;
            case 10:
                DialogFragment rateDialog = (RateDialog) res;
                defaultValue = RateDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(rateDialog, "this$0");
                companion.getInstance();
                // Stores 0 under key_show_rate with an asynchronous apply. Missing preferences
                // only skip the write, and the dialog still closes. dismissAllowingStateLoss also
                // works after the host has saved its state.
                SharedPreferences preferences = PrefsHelper.getPreferences();
                SharedPreferences.Editor edit = preferences == null ? null : preferences.edit();
                if (edit != null) {
                    edit.putInt("key_show_rate", 0);
                }
                if (edit != null) {
                    edit.apply();
                }
                rateDialog.dismissAllowingStateLoss();
                break;
            case 11:
                RecoveryFeatureFragment recoveryFragment = (RecoveryFeatureFragment) res;
                defaultValue = RecoveryFeatureFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recoveryFragment, "this$0");
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 22 and above, the click first checks whether this app's package is among
                // the enabled notification-listener packages.
                if (sdkInt >= 22) {
                    Context context = recoveryFragment.requireContext();
                    Set<String> enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(context);
                    Intrinsics.checkNotNullExpressionValue(enabledPackages, "getEnabledListenerPackages(context)");
                    String packageName = context.getPackageName();
                    // With listener access, a full-screen ad is shown and OpenRecoveryCallback
                    // continues after it. Without access, a PermissionDialog is shown in the
                    // fragment's child manager, tagged with the dialog's class name.
                    if (((HashSet) enabledPackages).contains(packageName)) {
                        FragmentActivity activity2 = recoveryFragment.getActivity();
                        if (activity2 != null) {
                            AdsController.getInstance().showFullAdsDefault(activity2, "open_message_recovery", "open_message_recovery", new OpenRecoveryCallback(recoveryFragment));
                        }
                    } else {
                        PermissionCallback permissionCallback = new PermissionCallback(recoveryFragment);
                        PermissionDialog permissionDialog2 = new PermissionDialog();
                        permissionDialog2.callback = permissionCallback;
                        FragmentManager childFragmentManager = recoveryFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        permissionDialog2.show(childFragmentManager, PermissionDialog.class.getName());
                    }
                } else {
                    // Below API 22 there is no listener check; the ad is shown with the fallback
                    // callback.
                    FragmentActivity activity3 = recoveryFragment.getActivity();
                    if (activity3 != null) {
                        AdsController.getInstance().showFullAdsDefault(activity3, "open_message_recovery", "open_message_recovery", new OpenRecoveryFallbackCallback(recoveryFragment));
                    }
                }
                break;
            case 12:
                MessageRecoveryFragment this$02 = (MessageRecoveryFragment) res;
                defaultValue = MessageRecoveryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SenderAdapter senderAdapter = this$02.adapter;
                if (senderAdapter == null) {
                    // An unset adapter throws UninitializedPropertyAccessException naming
                    // mAdapter; each later read repeats this check.
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                int itemCount = senderAdapter.getItemCount();
                SenderAdapter senderAdapter2 = this$02.adapter;
                if (senderAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                int size = senderAdapter2.selectedSenders.size();
                // Acts as a select-all toggle. With 5 senders and 2 selected, all 5 names become
                // selected; with 5 of 5 selected, the selection is cleared.
                if (itemCount != size) {
                    SenderAdapter senderAdapter3 = this$02.adapter;
                    if (senderAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // The selection holds names in a set, so senders sharing a name count once
                    // toward the size compared above.
                    Set<String> set = senderAdapter3.selectedSenders;
                    set.clear();
                    List<SenderDto> list = senderAdapter3.senders;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = ((ArrayList) list).iterator();
                    while (it.hasNext()) {
                        SenderDto senderDto = (SenderDto) it.next();
                        arrayList.add(senderDto.name);
                    }
                    set.addAll(arrayList);
                    senderAdapter3.notifyDataSetChanged();
                } else {
                    SenderAdapter senderAdapter4 = this$02.adapter;
                    if (senderAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    senderAdapter4.selectedSenders.clear();
                    senderAdapter4.notifyDataSetChanged();
                }
                SenderAdapter senderAdapter5 = this$02.adapter;
                if (senderAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Both toggle paths end with selectionState 2 and a refresh of the delete icons.
                senderAdapter5.selectionState = 2;
                senderAdapter5.notifyDataSetChanged();
                this$02.updateDeleteIcons();
                break;
            case 13:
                ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) res;
                defaultValue = ImagePreviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imagePreviewFragment, "this$0");
                StatusSaveMedia statusSaveMedia = imagePreviewFragment.media;
                // Sharing happens only when both the media and its path are present, and the image
                // event is logged before the share starts.
                if (statusSaveMedia != null) {
                    String path = statusSaveMedia.path;
                    if (path != null) {
                        File file = new File(path);
                        FragmentExtensions.logEvent(imagePreviewFragment.requireContext(), 13, new Pair("action_name", "image"));
                        AdsHelper.shareFile(imagePreviewFragment.requireContext(), file);
                        break;
                    }
                }
                break;
            case 14:
                VideoPreviewFragment this$03 = (VideoPreviewFragment) res;
                defaultValue = VideoPreviewFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The action dialog is shown in the child fragment manager, and
                // VideoPreviewCallback receives its result.
                VideoPreviewCallback previewCallback = new VideoPreviewCallback(this$03);
                ActionDialog actionDialog = new ActionDialog();
                actionDialog.callback = previewCallback;
                androidx.fragment.app.FragmentManager childFragmentManager3 = this$03.getChildFragmentManager();
                actionDialog.showDialog(childFragmentManager3);
                break;
            case 15:
                Fragment fragment = (StickerDetailFragment) res;
                defaultValue = StickerDetailFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Back navigation is triggered only while the fragment is attached to an activity.
                FragmentActivity activity4 = fragment.getActivity();
                if (activity4 != null) {
                    activity4.onBackPressed();
                    break;
                }
                break;
            default:
                // Runs the dialog's callback; unlike kind 7, this branch does not dismiss the
                // dialog.
                CallbackDialog callbackDialog = (CallbackDialog) res;
                defaultValue = CallbackDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callbackDialog, "this$0");
                callbackDialog.callback.invoke();
                break;
        }
    }
}
