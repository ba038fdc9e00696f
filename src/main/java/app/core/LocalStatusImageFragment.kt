/*
 * Shows either the status photos or the already saved photos as a list, depending on the
 * KEY_FROM_STATUS argument. observeMedia watches the matching list in the activity-shared
 * LocalDataViewModel, feeds it to the adapter and calls updateList to switch between the loading,
 * empty, access and list views. A tapped photo first goes through a full-screen ad, then
 * SaveResultFactory builds a SaveResult that showSaveResult carries out; a download instead
 * observes the view model's result. Swipe-to-refresh reloads the photos only when
 * isUseStoragePermission is false.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.core.SharedPrefsWrapper
import app.core.AdsHelper.shareFile
import app.core.FragmentExtensions.trackEvent
import com.meltato.android.sdk.utils.UtilsAds
import com.valsanor.statussaver.model.StatusSaveMedia
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.valsanor.statussaver.ui.viewmodel.SettingViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class LocalStatusImageFragment : StartFragment(R.layout.by) {

    val localDataViewModel: LocalDataViewModel by activityViewModels()

    /**
     * Built on first use from the "StatusSaveSharedPreferences" file rather than through a
     * ViewModel provider, so each fragment instance has its own copy; requireContext means the
     * first access must happen while the fragment is attached.
     */
    val settingViewModel: SettingViewModel by lazy {
        val preferences: SharedPreferences =
            requireContext().getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        SettingViewModel(SharedPrefsWrapper(preferences))
    }

    /**
     * False on the saved files page (SavedMediaFragment), where the page lists the saved photos.
     */
    val fromStatus: Boolean
        get() = arguments?.getBoolean("KEY_FROM_STATUS", true) ?: true

    override fun setupViews() {

        requireView().findViewById<LinearLayout>(R.id.ado).setOnClickListener {
            openBottom()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.a3t).setColorSchemeColors(
            ContextCompat.getColor(requireAppContext(), R.color.ed),
            ContextCompat.getColor(requireAppContext(), R.color.ee),
            ContextCompat.getColor(requireAppContext(), R.color.u5)
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.a3t).setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireAppContext(), R.color.b1
            )
        )

        // The spinner is stopped by the observer in observeMedia when a new list arrives, or right
        // away here when isUseStoragePermission is true and no reload is done.
        requireView().findViewById<SwipeRefreshLayout>(R.id.a3t).setOnRefreshListener {
            lifecycleScope.launch {
                if (!settingViewModel.isUseStoragePermission) {
                    view?.findViewById<LinearLayout>(R.id.pv)?.let { AppUtils.hide(it) }
                    localDataViewModel.getAllPhotoMedia()
                    // After the one-second wait, updateList(null) only refreshes the access block;
                    // the list itself is shown by the observer.
                    delay(1000)
                    updateList(null)
                } else {
                    view?.findViewById<SwipeRefreshLayout>(R.id.a3t)?.isRefreshing = false
                }
            }
        }
    }

    private fun openBottom() {
        BottomSheetMore().show(childFragmentManager)
    }

    /**
     * The loading view is set up before updateList(null), so that call only sets the access block;
     * the adapter is then attached and the pv block starts hidden.
     */
    override fun setupContent() {

        setupLoadingView()
        updateList(null)
        requireView().findViewById<RecyclerView>(R.id.a0k).adapter = adapter
        AppUtils.hide(requireView().findViewById<LinearLayout>(R.id.pv))
    }

    override fun observeMedia() {
        val photoList = if (fromStatus) localDataViewModel.listPhotoMedia else localDataViewModel.listSavedPhoto
        // The fragment, not its view, is the lifecycle owner, so a list can arrive when no view
        // exists; view?. and the early return in updateList leave only the adapter updated then.
        photoList.observe(this) { photos ->
            adapter.submitList(photos)
            view?.findViewById<SwipeRefreshLayout>(R.id.a3t)?.isRefreshing = false
            updateList(photos)
        }
    }

    @JvmField
    val adapter = MediaAdapter(object : MediaActionListener {

        override fun onImageClick(media: StatusSaveMedia) {

            trackEvent(requireAppContext(), 10, Pair("action_name", "image"))

            activity?.let {
                AdsController.getInstance()
                    .showFullAdsDefault(it, "open_status_image", "open_status_image", object :
                        FullAdsCallback() {
                        override fun onAdsDismiss() {

                            // Every third dismissed ad shows the counter dialog
                            if (!UtilsAds.h()) {
                                // The check comes before the increment, so the dialog shows at
                                // counts 0, 3, 6 and so on, meaning on the first dismissal and
                                // then every third.
                                if (AdsCounter.count % 3 == 0) {
                                    val adsCounter = AdsCounter()
                                    adsCounter.showDialog(activity?.supportFragmentManager)
                                }
                                AdsCounter.count++
                            }

                            val saveResult = SaveResultFactory.create(media)
                            showSaveResult(saveResult)
                        }

                        // Both a dismissed ad and a failed ad lead to the same result, so the
                        // photo opens whether or not an ad was shown.
                        override fun onAdsShowFail(code: Int) {
                            val saveResult = SaveResultFactory.create(media)
                            showSaveResult(saveResult)
                        }

                    })
            }

        }

        override fun onDownloadClick(media: StatusSaveMedia) {

            context?.let {

                // If downloadStatus returns null, nothing happens; otherwise each click adds its
                // own observer on the returned LiveData.
                localDataViewModel.downloadStatus(it, media)?.observe(this@LocalStatusImageFragment) { result ->

                    val saveResult = SaveResultFactory.create(result)
                    showSaveResult(saveResult)
                }
            }
        }

        override fun onShareClick(media: StatusSaveMedia) {

            trackEvent(requireAppContext(), 13, Pair("action_name", "image"))
            // The share works from the media path as a plain File, with event 13 logged first.
            val file: File = File(media.path)
            shareFile(requireAppContext(), file)
        }
    })

    /**
     * The photo list's page state, as MultiEventHandler kind 24 sets it: the loading view goes,
     * an empty list shows the empty block naming the chosen app, the storage-access block follows
     * the grant, and the list goes back to the top. With no list yet (null) only the access block
     * is brought up to date.
     */
    fun updateList(photos: List<StatusSaveMedia>?) {
        val root = view ?: return
        if (!fromStatus) {
            // The saved page needs no folder access; an empty list shows the "no downloads" block.
            root.findViewById<ProgressBar>(R.id.qe)?.hide()
            // The pv block shows only for a non-null, empty list; a null list hides it.
            root.findViewById<LinearLayout>(R.id.pv)?.setVisibilityFromBoolean(photos != null && photos.isEmpty())
            return
        }
        // The pu block follows LayoutRules.shouldShow on every call, including when the list is
        // null.
        root.findViewById<LinearLayout>(R.id.pu)?.setVisibilityFromBoolean(LayoutRules.shouldShow(this))
        if (photos == null) return
        root.findViewById<ProgressBar>(R.id.qe)?.hide()
        val list = root.findViewById<RecyclerView>(R.id.a0k)
        val empty = root.findViewById<LinearLayout>(R.id.pw)
        if (photos.isEmpty()) {
            list.hide()
            empty.show()
            // Both empty-page texts fill their format strings with the current app's name, for
            // example the name of the app picked in settings.
            root.findViewById<TextView>(R.id.ach).text = getString(R.string.ka, settingViewModel.currentApp.name)
            root.findViewById<TextView>(R.id.aci).text = getString(R.string.qe, settingViewModel.currentApp.name)
        } else {
            list.show()
            empty.hide()
        }
        // Runs on every non-null update, so a refresh or a new emission always returns to the
        // first item.
        list.scrollToPosition(0)
    }

    /**
     * Carries out a SaveResultFactory result: a tapped photo opens in the photo preview; a save
     * is logged (event 9) and, when it worked, followed by the "downloaded" ad, whose callback
     * toasts it; a failed save toasts R.string.lm.
     */
    fun showSaveResult(result: SaveResult) {
        when (result) {
            is SaveResult.Open -> showFragment(
                ImagePreviewFragment.Factory.create(result.media, fromStatus)
            )
            is SaveResult.Saved -> {
                FragmentExtensions.logEvent(
                    context, 9, Pair("action_name", "image"),
                    Pair("status_result", if (result.saved) "_success" else "_fail")
                )
                // activity is read once, so the null check and the ad call use the same host.
                val host = activity
                if (result.saved) {
                    if (host != null) {
                        AdsController.getInstance().showFullAdsDefault(
                            host, "downloaded", "status_image", AdDismissListener(this)
                        )
                    }
                } else if (context != null) {
                    Toast.makeText(context, getString(R.string.lm), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Does nothing beyond the base class; the observers and the adapter are left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
