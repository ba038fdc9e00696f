/*
 * Single click listener that picks one of sixteen behaviours by an int type and applies it to the
 * target object given at construction. Types 0 to 14 each cast target to one specific class, and
 * any other value treats it as a popup trigger. A target of the wrong class for its type fails
 * with ClassCastException at click time. Branches 4 to 14 first assert that the target is
 * non-null, then act on a splash screen, dialogs, delete confirmation, ad display, back navigation
 * or system settings.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.adapters.mytarget.R;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.common.collect.ImmutableMap;
import com.valsanor.statussaver.model.dto.MessageDto;
import com.valsanor.statussaver.ui.activity.MainActivity;
import com.valsanor.statussaver.ui.activity.SplashActivity;
import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime class of target.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Shared scratch value. In case 10 it stays 0, so the ternary there acts as an emptiness
        // test. In the default branch it records whether the popup ended up showing.
        int flag = 0;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    PlayerSettingsView playerView = ((PlayerSettingsView.AudioTrackSelection) target).owner;
                    TrackSelectionParams.Owner player = playerView.player;
                    // Without a player there is nothing to reset, and the settings window stays
                    // open.
                    if (player != null) {
                        TrackSelectionParams parameters = player.getTrackSelectionParameters();
                        ImmutableMap overrides = parameters.trackOverrides.overrides;
                        // The overrides map is immutable, so it is copied into a HashMap before
                        // any entry is removed.
                        HashMap map = new HashMap<>(overrides);
                        // Removing through the values iterator deletes the whole map entry. Only
                        // the first format of each overridden track group decides its type.
                        Iterator iterator = map.values().iterator();
                        // Drop the audio track overrides (track type 1)
                        while (iterator.hasNext()) {
                            if (MimeTypes.getTrackType(((TrackOverrides.TrackOverride) iterator.next()).trackGroup.getFormat(0).sampleMimeType) == 1) {
                                iterator.remove();
                            }
                        }
                        TrackOverrides trackOverrides = new TrackOverrides(map);
                        // Audio is also taken out of the disabled track types. Together with the
                        // override removal, this returns audio to automatic selection, which is
                        // why the label at index 1 becomes the auto string.
                        HashSet set = new HashSet<>(parameters.disabledTrackTypes);
                        set.remove(1);
                        TrackSelectionParams.Owner playerRef = playerView.player;
                        // buildUpon copies the current parameters and applies both changes; the
                        // built result replaces the old parameters on the player.
                        playerRef.setTrackSelectionParameters(parameters.buildUpon().setTrackOverrides(trackOverrides).setDisabledTrackTypes(set).build());
                        String string = playerView.getResources().getString(R.string.exo_track_selection_auto);
                        playerView.subTexts[1] = string;
                        playerView.settingsWindow.dismiss();
                    }
                    return;
                }
            // Types 1 to 3 hand the target and the clicked view straight to static handlers on the
            // target's class.
            case 1:
                com.google.sdk_bmik.AdsDialogFragment.onUpdateClick((com.google.sdk_bmik.AdsDialogFragment) target, view);
                return;
            case 2:
                com.my.target.q.a((com.my.target.q) target, view);
                return;
            case 3:
                com.my.target.r0.a((com.my.target.r0) target, view);
                return;
            case 4:
                {
                    SplashActivity activity = (SplashActivity) target;
                    int defaultValue = SplashActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getStickerPackViewModel().setAcceptedPolicy();
                    // The policy acceptance is recorded on every click, but navigation happens
                    // only once: adLoaded is set before MainActivity starts, so a second tap does
                    // not launch it again.
                    if (!activity.adLoaded) {
                        activity.adLoaded = true;
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        // Finishing removes the splash screen, so back does not return to it.
                        activity.finish();
                    }
                    return;
                }
            case 5:
                {
                    VideoPlayerAdapter adapter = (VideoPlayerAdapter) target;
                    int defaultPosition = VideoPlayerAdapter.VideoViewHolder.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // nextAction is a stored no-argument function on the adapter, and the click
                    // only invokes it.
                    adapter.nextAction.invoke();
                    return;
                }
            case 6:
                {
                    // Types 6 to 9 share one behaviour: dismiss the target dialog.
                    androidx.fragment.app.DialogFragment dialog = (InfoDialog) target;
                    int value = InfoDialog.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    androidx.fragment.app.DialogFragment dialog = (NoticeDialog) target;
                    int value = NoticeDialog.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 8:
                {
                    androidx.fragment.app.DialogFragment dialog = (DeleteConfirmDialog) target;
                    int value = DeleteConfirmDialog.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 9:
                {
                    androidx.fragment.app.DialogFragment dialog = (TipsDialog) target;
                    int value = TipsDialog.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 10:
                {
                    MessageDetailFragment fragment = (MessageDetailFragment) target;
                    int defaultMode = MessageDetailFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Reads the current message list. A null list and an empty list both mean
                    // there is nothing to delete.
                    Collection<MessageDto> collection = (Collection) fragment.getViewModel().getMessageListState().getValue();
                    // flag is still 0 here, so the condition holds only for a non-null, non-empty
                    // list. For example, three messages open the dialog and zero do not.
                    if ((collection == null || collection.isEmpty()? 1 : flag) == 0) {
                        ConfirmDeleteCallback confirmCallback = new ConfirmDeleteCallback(fragment);
                        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
                        dialog.callback = confirmCallback;
                        dialog.mode = 1;
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        // The dialog is shown in the child fragment manager, with its class name
                        // as the tag, so it is tied to this fragment.
                        dialog.show(childFragmentManager, DeleteConfirmDialog.class.getName());
                    }
                    return;
                }
            case 11:
                {
                    BusinessChatFragment fragment = (BusinessChatFragment) target;
                    int none = BusinessChatFragment.NONE2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // Without an attached activity the click is ignored. Otherwise the two string
                    // keys and a BusinessMessageAdsCallback for this fragment are passed to
                    // showFullAdsDefault.
                    if (activity != null) {
                        AdsController.getInstance().showFullAdsDefault(activity, "send_message_business", "message_wa_business", new BusinessMessageAdsCallback(fragment));
                    }
                    return;
                }
            case 12:
                {
                    Fragment fragment = (ImagePreviewFragment) target;
                    int index = ImagePreviewFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ComponentActivity activity = fragment.getActivity();
                    // Back is delegated to the activity, so these preview screens close the same
                    // way the back button does.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 13:
                {
                    Fragment fragment = (VideoPreviewFragment) target;
                    int initialPage = VideoPreviewFragment.INITIAL_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 14:
                {
                    Fragment fragment = (StickerPackFragment) target;
                    int defaultIndex = StickerPackFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Starting Wi-Fi settings can fail when no activity handles that action. Any
                    // exception is swallowed, so the click then does nothing.
                    try {
                        fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    } catch (Exception e) {}
                    return;
                }
            default:
                {
                    PopupMenuTrigger trigger = (PopupMenuTrigger) target;
                    trigger.getClass();
                    // Builds the popup anchored to the clicked view. The listener may then fill or
                    // adjust it before it is shown.
                    AnchoredPopupMenu popup = new AnchoredPopupMenu(83, view.getContext(), view);
                    PopupMenuTrigger.Listener listener = trigger.listener;
                    if (listener != null) {
                        listener.onPreparePopup(popup);
                    }
                    androidx.appcompat.view.menu.MenuPopupHelper menuPopup = popup.menuHelper;
                    // An already visible popup counts as shown. Otherwise tryShow must succeed,
                    // and a false result means there is no anchor, which is reported as
                    // IllegalStateException.
                    if (!menuPopup.isShowing()) {
                        if (menuPopup.tryShow()) {
                            flag = 1;
                        }
                    } else {
                        flag = 1;
                    }
                    if (flag == 0) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    // The listener field is read again rather than reused, so a listener that was
                    // set or cleared during onPreparePopup is respected.
                    PopupMenuTrigger.Listener shownListener = trigger.listener;
                    if (shownListener != null) {
                        shownListener.onPopupShown();
                    }
                    return;
                }
        }
    }

    /**
     * The argument order is target then type, the reverse of the field order.
     */
    public ClickHandler3(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
