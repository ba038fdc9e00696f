package app.core

import androidx.fragment.app.FragmentActivity

/**
 * Shows the screen's interstitial when run (AdsController.showFullAdsDelayed posts it).
 */
class DelayedShowRunnable(
    private val controller: AdsController,
    private val activity: FragmentActivity,
    private val screen: String,
    private val callback: FullAdsCallback?
) : Runnable {
    override fun run() {
        controller.showFullAdsDefault(activity, screen, screen, callback)
    }
}
