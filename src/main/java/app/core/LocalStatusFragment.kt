/*
 * Shows a list of videos in a RecyclerView, fed by one of two LiveData lists of an activity-scoped
 * LocalDataViewModel: the status video list by default, or the saved video list when the
 * KEY_FROM_STATUS argument is false. initViews styles the pull-to-refresh and sets its click and
 * refresh listeners. bindListeners attaches the adapter and sets the starting visibility of the
 * info blocks, and loadData subscribes to the chosen list. Each list update goes through
 * CallbackDispatcher kind 22, as loadMedia does when given a list. Row actions come back through
 * the anonymous MediaActionListener: share, download, and open, which shows a full-screen ad
 * before opening a video preview.
 */
package app.core

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.core.SharedPrefsWrapper
import com.meltato.android.sdk.utils.UtilsAds
import com.valsanor.statussaver.model.StatusSaveMedia
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.valsanor.statussaver.ui.viewmodel.SettingViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import java.io.File

class LocalStatusFragment : StartFragment(R.layout.by) {

    companion object {
        const val CLASS_MARKER = 0
    }

    /**
     * Scoped to the activity's ViewModelStore and factory, so every fragment of that activity that
     * asks this way gets the same LocalDataViewModel, and its lists outlive this fragment's view.
     */
    val localDataViewModel by createViewModelLazy(
        LocalDataViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Built on first use and held in no ViewModelStore, so each fragment instance gets its own
     * SettingViewModel over the private preferences file StatusSaveSharedPreferences.
     */
    val settingViewModel by lazy {
        val sharedPreferences =
            requireContext().getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        SettingViewModel(SharedPrefsWrapper(sharedPreferences))
    }

    /**
     * False on the saved files page (SavedMediaFragment), where the page lists the saved videos.
     */
    val fromStatus: Boolean
        get() = arguments?.getBoolean("KEY_FROM_STATUS", true) ?: true

    override fun initViews() {
        requireView().findViewById<LinearLayout>(R.id.ado).setOnClickListener(ClearClickListener(this, 11))
        requireView().findViewById<SwipeRefreshLayout>(R.id.a3t)
            .setColorSchemeColors(
                ContextCompat.getColor(requireAppContext(), R.color.ed),
                ContextCompat.getColor(requireAppContext(), R.color.ee),
                ContextCompat.getColor(requireAppContext(), R.color.u5)
            )
        requireView().findViewById<SwipeRefreshLayout>(R.id.a3t)
            .setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireAppContext(), R.color.b1
                )
            )
        requireView().findViewById<SwipeRefreshLayout>(R.id.a3t)
            .setOnRefreshListener(RefreshListener(this, 2))
    }

    override fun loadData() {
        // The return at the end of this branch keeps the status-list observer from also being
        // attached, so only one of the two lists ever drives the page.
        if (!fromStatus) {
            localDataViewModel.listSavedVideo.observe(this@LocalStatusFragment) { videos ->
                CallbackDispatcher(this, 22).onChanged(videos)
                // The saved page needs no folder access; its empty state is the "no downloads"
                // block.
                view?.findViewById<LinearLayout>(R.id.pu)?.hide()
                view?.findViewById<LinearLayout>(R.id.pw)?.hide()
                // Shown only for an empty saved list: zero videos show pv, one or more hide it.
                view?.findViewById<LinearLayout>(R.id.pv)?.setVisibilityFromBoolean(videos.isEmpty())
            }
            return
        }
        localDataViewModel.listVideoMedia.observe(this@LocalStatusFragment, CallbackDispatcher(this, 22))
    }

    override fun bindListeners() {
        setupLoadingView()
        // With null, only the storage-access block is set here; the list itself arrives later
        // through the observer set up in loadData.
        loadMedia(null)
        requireView().findViewById<RecyclerView>(R.id.a0k).adapter = mediaAdapter
        // Starts hidden; on the saved page, only the observer in loadData shows it again, and only
        // for an empty list.
        requireView().findViewById<LinearLayout>(R.id.pv).hide()
    }

    /**
     * Brings the page up to date with a video list, as the list observer (CallbackDispatcher kind
     * 22) does; with no list yet (null) only the storage-access block follows the grant.
     */
    fun loadMedia(medias: List<StatusSaveMedia>?) {
        if (medias != null) {
            CallbackDispatcher(this, 22).onChanged(medias)
            return
        }
        // With fromStatus false the block stays hidden whatever the permission state; on the
        // status page it follows PermissionFragment.needsPermission.
        view?.findViewById<LinearLayout>(R.id.pu)
            ?.setVisibilityFromBoolean(fromStatus && PermissionFragment.needsPermission(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The adapter is built along with the fragment, but its callbacks reach requireAppContext or
     * context only when a row is acted on, so the fragment must be attached at that moment.
     */
    val mediaAdapter = MediaAdapter(object : MediaActionListener {
        override fun onShare(media: StatusSaveMedia) {
            FragmentExtensions.logEvent(requireAppContext(), 13, Pair("action_name", "video"))
            AdsHelper.shareFile(requireAppContext(), File(media.path))
        }

        override fun onDownload(media: StatusSaveMedia) {
            context?.let { ctx ->
                val result = localDataViewModel.downloadStatus(ctx, media)
                result?.observe(this@LocalStatusFragment, DownloadObserver(this@LocalStatusFragment, 24))
            }
        }

        override fun onOpen(media: StatusSaveMedia) {
            val ch = this@LocalStatusFragment
            activity?.let {
                AdsController.getInstance().showFullAdsDefault(it,
                    "open_status_video", "open_status_video", object : FullAdsCallback() {
                        override fun onAdsDismiss() {
                            if (!UtilsAds.h()) {
                                // The dialog shows when the count is a multiple of three before
                                // the increment, e.g. at 3 and 6 but not at 4 or 5. The count
                                // grows on each dismissal while UtilsAds.h() is false.
                                if (AdsCounter.count % 3 == 0) {
                                    AdsCounter().showDialog(ch.activity?.supportFragmentManager)
                                }
                                AdsCounter.count++
                            }
                            val uz = VideoPreviewFragment.Factory.create(media)
                            // Status items open through create and saved items through
                            // createSaved, the same choice as in onAdsShowFail.
                            ch.showFragment(if (ch.fromStatus) uz else VideoPreviewFragment.Factory.createSaved(media))
                        }

                        override fun onAdsShowFail(errorCode: Int) {
                            // A failed ad still opens the preview, skipping the counter, so
                            // opening a video never depends on the ad being shown.
                            val uz = VideoPreviewFragment.Factory.create(media)
                            ch.showFragment(if (ch.fromStatus) uz else VideoPreviewFragment.Factory.createSaved(media))
                        }
                    })
            }
        }
    })
}
