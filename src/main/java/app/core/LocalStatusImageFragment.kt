package app.core

import android.content.Context
import android.content.SharedPreferences
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meltato.android.sdk.utils.UtilsAds
import com.valsanor.statussaver.model.StatusSaveMedia
import com.valsanor.statussaver.ui.viewmodel.LocalDataViewModel
import com.valsanor.statussaver.ui.viewmodel.SettingViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class LocalStatusImageFragment : BaseFragment(R.layout.by) {

    /**
     * Scoped to the activity, so sibling fragments share the loaded media.
     */
    val localDataViewModel: LocalDataViewModel by activityViewModels()

    /**
     * This is created on first access. requireContext throws if that happens while detached.
     */
    val settingViewModel: SettingViewModel by lazy {
        val preferences: SharedPreferences =
            requireContext().getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        SettingViewModel(SettingsPreferences(preferences))
    }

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

        requireView().findViewById<SwipeRefreshLayout>(R.id.a3t).setOnRefreshListener {
            lifecycleScope.launch {
                if (!settingViewModel.isUseStoragePermission) {
                    view?.findViewById<LinearLayout>(R.id.pv)?.let { AppUtils.hide(it) }
                    localDataViewModel.getAllPhotoMedia()
                    // This waits one second after the reload request before refreshing the empty
                    // state. The spinner itself is cleared in the list observer.
                    delay(1000)
                    updateList(null)
                }
            }
        }
    }

    private fun openBottom() {
        BottomSheetMore().show(childFragmentManager)
    }

    override fun setupContent() {

        setupLoadingView()
        updateList(null)
        requireView().findViewById<RecyclerView>(R.id.a0k).adapter = adapter
        AppUtils.hide(requireView().findViewById<LinearLayout>(R.id.pv))
    }

    override fun observeMedia() {
        // The observer is tied to the fragment's lifecycle rather than its view, so it can fire
        // with no view. The view lookups below are therefore null-checked.
        localDataViewModel.getListPhotoMedia().observe(this) { photos ->
            adapter.submitList(photos)
            view?.findViewById<SwipeRefreshLayout>(R.id.a3t)?.isRefreshing = false
            updateList(photos)
        }
    }

    /**
     * This is built with the fragment, before any view exists. Callbacks call requireAppContext
     * and must only run while attached.
     */
    private val adapter = MediaAdapter(object : MediaActionListener {

        override fun onImageClick(media: StatusSaveMedia) {

            trackEvent(requireAppContext(), 10, Pair("action_name", "image"))

            // With no activity attached, neither the ad nor the result is shown.
            activity?.let {
                AdsController.getInstance()
                    .showFullAdsDefault(it, "open_status_image", "open_status_image", object :
                        FullAdsCallback() {
                        override fun onAdsDismiss() {

                            // Every third dismissed ad shows the counter dialog
                            if (!UtilsAds.h()) {
                                // The count is read before it is incremented, so the dialog
                                // appears on the 1st, 4th, 7th… dismissal (count 0, 3, 6), and
                                // only when UtilsAds.h() is false.
                                if (AdsCounter.count % 3 == 0) {
                                    val adsCounter = AdsCounter()
                                    adsCounter.showDialog(activity?.supportFragmentManager)
                                }
                                AdsCounter.count++
                            }

                            val saveResult = SaveResultFactory.create(media)
                            showSaveResult(saveResult)
                        }

                        // A failed ad still shows the result, so the image opens whatever the ad
                        // outcome.
                        override fun onAdsShowFail(code: Int) {
                            val saveResult = SaveResultFactory.create(media)
                            showSaveResult(saveResult)
                        }

                    })
            }

        }

        override fun onDownloadClick(media: StatusSaveMedia) {

            context?.let {

                // A null return shows nothing. Each click adds another observer bound to the
                // fragment.
                localDataViewModel.downloadStatus(it, media)?.observe(this@LocalStatusImageFragment) { result ->

                    val saveResult = SaveResultFactory.create(result)
                    showSaveResult(saveResult)
                }
            }
        }

        override fun onShareClick(media: StatusSaveMedia) {

            trackEvent(requireAppContext(), 13, Pair("action_name", "image"))
            val file: File = File(media.path)
            shareFile(requireAppContext(), file)
        }
    })

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
