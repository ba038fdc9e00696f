/*
 * Switches the status screen to a chosen app type. It records the type in the settings view model
 * and in preferences, shows the loading view and refreshes sticker packs. It then sets the header
 * icon and starts photo and video queries for that type. The app type's ordinal picks both the
 * icon drawable and the pair of query methods.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel;
import com.valsanor.statussaver.ui.viewmodel.SettingViewModel;
import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class TypeChangeAction extends Lambda implements Function0 {
    public final StatusFragment owner;
    public final AppType type;

    public TypeChangeAction(StatusFragment owner, AppType type) {
        super(0);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        int classInit = StatusFragment.DEFAULT_MODE;
        StatusFragment fragment = owner;
        SettingViewModel model = fragment.getSettingViewModel();
        AppType type = this.type;
        // The settings view model gets typeApp, while the preferences below get the separate
        // accountType string.
        model.setTypeApp(type.typeApp);
        PrefsHelper.instanceProvider.getInstance();
        String accountType = type.accountType;
        Intrinsics.checkNotNullParameter(accountType, "type");
        SharedPreferences preferences = PrefsHelper.getPreferences();
        SharedPreferences.Editor editor;
        // With no preferences object nothing is stored, and the rest of the switch still runs.
        if (preferences != null) {
            editor = preferences.edit();
        } else {
            editor = null;
        }
        if (editor != null) {
            editor.putString("key_type_account", accountType);
        }
        if (editor != null) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            editor.apply();
        }
        BaseFragment base = fragment.baseFragment;
        // A missing base fragment just skips the loading view.
        if (base != null) {
            base.setupLoadingView();
        }
        ((StickerPackViewModel) fragment.stickerPackViewModel.getValue()).queryStickerPack();
        // Branches depend on AppType declaration order: 0 uses n4 with queryWAPhoto/Video, 1 n3
        // with WABusiness, 2 n5 with GBWA, 3 n0 with WAParallel, and 4 n1 with WABusinessParallel.
        // Any other ordinal changes neither icon nor queries, and reordering the enum constants
        // changes this mapping.
        int ordinal = type.ordinal();
        Lazy localData = fragment.localDataViewModel;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            ((ImageView) fragment.findCachedView(com.wa.status.saver.downloadstatus.video.image.R.id.n9))
                                    .setImageResource(com.wa.status.saver.downloadstatus.video.image.R.drawable.n1);
                            // Each branch takes the app context once and issues the photo query
                            // before the video query with it.
                            Context context = fragment.requireAppContext();
                            ((LocalDataViewModel) localData.getValue()).queryWABusinessParallelPhoto(context);
                            ((LocalDataViewModel) localData.getValue()).queryWABusinessParallelVideo(context);
                        }
                    } else {
                        ((ImageView) fragment.findCachedView(com.wa.status.saver.downloadstatus.video.image.R.id.n9))
                                .setImageResource(com.wa.status.saver.downloadstatus.video.image.R.drawable.n0);
                        Context context = fragment.requireAppContext();
                        ((LocalDataViewModel) localData.getValue()).queryWAParallelPhoto(context);
                        ((LocalDataViewModel) localData.getValue()).queryWAParallelVideo(context);
                    }
                } else {
                    ((ImageView) fragment.findCachedView(com.wa.status.saver.downloadstatus.video.image.R.id.n9))
                            .setImageResource(com.wa.status.saver.downloadstatus.video.image.R.drawable.n5);
                    Context context = fragment.requireAppContext();
                    ((LocalDataViewModel) localData.getValue()).queryGBWAPhoto(context);
                    ((LocalDataViewModel) localData.getValue()).queryGBWAVideo(context);
                }
            } else {
                ((ImageView) fragment.findCachedView(com.wa.status.saver.downloadstatus.video.image.R.id.n9))
                        .setImageResource(com.wa.status.saver.downloadstatus.video.image.R.drawable.n3);
                Context context = fragment.requireAppContext();
                ((LocalDataViewModel) localData.getValue()).queryWABusinessPhoto(context);
                ((LocalDataViewModel) localData.getValue()).queryWABusinessVideo(context);
            }
        } else {
            ((ImageView) fragment.findCachedView(com.wa.status.saver.downloadstatus.video.image.R.id.n9))
                    .setImageResource(com.wa.status.saver.downloadstatus.video.image.R.drawable.n4);
            Context context = fragment.requireAppContext();
            ((LocalDataViewModel) localData.getValue()).queryWAPhoto(context);
            ((LocalDataViewModel) localData.getValue()).queryWAVideo(context);
        }
        return Unit.INSTANCE;
    }
}
