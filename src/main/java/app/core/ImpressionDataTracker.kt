package app.core

import android.content.Context
import com.google.sdk_bmik.AdsManager
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener

/**
 * IronSource impression listener of the ads SDK: each impression's revenue is reported through
 * AdsManager.trackImpressionData.
 */
class ImpressionDataTracker(
    private val adsManager: AdsManager,
    private val context: Context
) : ImpressionDataListener {
    override fun onImpressionSuccess(impressionData: ImpressionData?) {
        AdsManager.trackImpressionData(context, adsManager, impressionData)
    }
}
