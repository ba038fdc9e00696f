/*
 * Runs the splash screen. It decides whether a first full-screen or open ad may run and starts a
 * countdown that waits for it. Once the ad is dismissed, fails or is skipped, it checks storage
 * permissions before handing off to SplashCheckTask. FirstAdsShownCallback, FirstOpenTimeoutTask,
 * SplashAdsCallback and SplashCountDownTimer share Ref holders created in onCreateContent, so a
 * timer built last is still reachable from callbacks built first. The screen also builds the
 * policy and terms link text. Permission results return through onRequestPermissionsResult, which
 * runs the deferred hand-off and logs the outcome with its duration.
 */
package com.valsanor.statussaver.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.core.AdsController
import app.core.AppContextHolder
import app.core.ClickHandler3
import app.core.FullAdsCallback
import app.core.HostActivity
import app.core.PolicyLinkSpan
import app.base.core.SharedPrefsWrapper
import app.core.SplashCheckTask
import app.base.core.TermsLinkSpan
import app.base.core.hasPermission
import app.base.core.logAdsAction
import app.base.core.sendEvent
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.CommonAdsAction
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.utils.UtilsAds
import com.google.sdk_bmik.SplashCountDownTimer
import com.google.sdk_bmik.AdsLogger
import com.google.sdk_bmik.SplashAdsCallback
import com.google.sdk_bmik.FirstOpenTimeoutTask
import com.google.sdk_bmik.FirstAdsShownCallback
import com.google.sdk_bmik.PrefsManager
import com.google.sdk_bmik.LoadSecondOpenAdsJob
import com.google.sdk_bmik.InitFirstAdsTask
import com.valsanor.statussaver.ui.viewmodel.StickerPackViewModel
import com.wa.status.saver.downloadstatus.video.image.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : HostActivity(R.layout.a4) {

    /**
     * Set when the storage prompt is sent; onRequestPermissionsResult subtracts it from the
     * current time to log how long the prompt took.
     */
    var startTime: Long = 0
    /**
     * Kept so onDestroy can cancel the countdown. It stays null when first ads are disabled or
     * when UtilsAds.b() returns false.
     */
    var adTimer: CountDownTimer? = null
    /**
     * Set while a permission prompt may be pending; onRequestPermissionsResult runs it once and
     * then clears it.
     */
    private var pendingPermissionCallback: (() -> Unit)? = null
    @JvmField
    var adLoaded: Boolean = false

    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Caches each view found by id. A null result is not stored, so looking up an absent id calls
     * findViewById again each time.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: this.findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
    }

    val stickerPackViewModel by lazy {
        val sharedPreference =
            getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        StickerPackViewModel(SharedPrefsWrapper(sharedPreference))
    }

    /**
     * Main-looper handler used to delay the hand-off to SplashCheckTask by 200 ms.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        val defaultValue = 0
    }

    override fun onStartCheck() {

    }

    override fun onCreateContent() {
        initViews()
        sendEvent(
            1, Pair("action_name", "splash_activity")
        )
        val proceedOnUiThread: () -> Unit = {
            this.runOnUiThread {
                checkPermissionsAndProceed()
            }
        }

        val adsController = AdsController.getInstance()
        // Both dismissal and a failed show continue to the permission check, so the splash moves
        // on whether or not an ad appears.
        val adsCallback = object : FullAdsCallback() {
            override fun onAdsDismiss() {
                checkPermissionsAndProceed()
            }

            override fun onAdsShowFail(errorCode: Int) {
                checkPermissionsAndProceed()
            }
        }
        adsController.mLastTimeShowFullAds = 0L
        // PrefsManager.instance is filled on first use so later reads get the same object.
        var sdkPreferences = PrefsManager.instance
        if (sdkPreferences == null) {
            sdkPreferences = PrefsManager()
            PrefsManager.instance = sdkPreferences
        }
        val timer: CountDownTimer?
        if (sdkPreferences.getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", false)) {
            // When this preference disables first ads, the failure path runs at once with
            // DISABLE_SHOW and no countdown is created.
            adsCallback.onAdsShowFail(SDKErrorCode.DISABLE_SHOW.code)
            timer = null
        } else {
            val contextHolder = AppContextHolder.getInstance()
            // Refreshes the network type and connected flag on the shared holder before any ad
            // work starts.
            contextHolder.networkType = UtilsAds.g(contextHolder)
            contextHolder.isConnected = contextHolder.networkType != SDKNetworkType.NotConnect
            if (UtilsAds.b()) {
                adsController.setInitXml(false)
                adsController.getFirstAdType()
                adsController.callOpenDFApi(this, 10L)
                val firstAdsType = adsController.firstAdsType
                val openAdType = FirstAdsType.OPEN_AD
                // The pre-show event is logged as OPEN only when the configured first ad type
                // equals the open-ad value; every other type is logged as FULL.
                if (firstAdsType != openAdType.value) {
                    logAdsAction(
                        ActionAdsName.FULL,
                        StatusAdsResult.PRE_SHOW,
                        "start",
                        ActionWithAds.SHOW_ADS,
                        null
                    )
                } else {
                    logAdsAction(
                        ActionAdsName.OPEN,
                        StatusAdsResult.PRE_SHOW,
                        "start",
                        ActionWithAds.SHOW_ADS,
                        null
                    )
                }
                AdsLogger.logDebug("CoreController_time First Ads startTime")
                val adsStartTime = System.currentTimeMillis()
                // These holders let callbacks built now read values set later. timerRef is still
                // empty when the callbacks receive it and is filled with the countdown further
                // down.
                val timerRef = Ref.ObjectRef<CountDownTimer?>()
                val primaryActionRef = Ref.ObjectRef<Any>()
                primaryActionRef.element = FirstAdsShownCallback(timerRef, adsStartTime, adsController, this)
                val secondaryActionRef = Ref.ObjectRef<Any>()
                secondaryActionRef.element = FirstOpenTimeoutTask(timerRef, adsStartTime, adsController, this)
                adsController.onSplashAdsListener =
                    SplashAdsCallback(this, timerRef, primaryActionRef, secondaryActionRef, adsCallback, adsController)
                val adHandledRef = Ref.BooleanRef()
                val timeoutRef = Ref.LongRef()
                // Default wait of 10000 ms. The open-ad branch below can shorten it before the
                // tick interval is derived from it.
                timeoutRef.element = 10000L
                val waitingOpenAdRef = Ref.BooleanRef()
                if (adsController.checkAvailableFirstAds()) {
                    // Reached when some first ad is available but the open ad is not, while the
                    // configured type is the open ad.
                    if (!adsController.checkAvailableFirstAds(checkOpenAds = true)
                        && adsController.firstAdsType == openAdType.value
                    ) {
                        // Open ad is not available yet: cut the wait by 30%
                        val timeout = timeoutRef.element
                        // With the default wait, 10000 - 3000 gives 7000 ms. The waiting flag is
                        // then handed to the countdown along with the shortened timeout.
                        timeoutRef.element = timeout - (timeout * 0.3).toInt()
                        waitingOpenAdRef.element = true
                        adsController.mConfigUiScope.launch(
                            Dispatchers.Main,
                            block = { LoadSecondOpenAdsJob(adsController, this@SplashActivity).run() }
                        )
                    }
                } else {
                    // When no first ad is available, InitFirstAdsTask runs on the main dispatcher
                    // in the controller's scope, and the countdown below still starts.
                    adsController.mConfigUiScope.launch(
                        Dispatchers.Main,
                        block = InitFirstAdsTask(adsController, this, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                // The wait is split into ten ticks: 1000 ms ticks for the default 10000 ms, or 700
                // ms ticks for the shortened 7000 ms.
                val tickInterval = timeoutRef.element / 10
                val countDownTimer = SplashCountDownTimer(
                    timeoutRef,
                    tickInterval,
                    timerRef,
                    adsController,
                    waitingOpenAdRef,
                    adHandledRef,
                    this
                )
                // Filling timerRef here, after every callback already holds the reference, is what
                // lets them reach the running countdown.
                timerRef.element = countDownTimer
                countDownTimer.start()
                timer = timerRef.element
            } else {
                // When UtilsAds.b() returns false, the failure path runs with USER_PREMIUM and no
                // countdown is created.
                adsCallback.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
                timer = null
            }
        }
        this.adTimer = timer

        // Replaces any earlier listener on the shared controller with one that does nothing.
        AdsController.getInstance().onDataInitSuccessListener = CommonAdsAction {

        }
        val completeText = getSafeString(R.string.cb)
        val policyText = getSafeString(R.string.m4)
        val termsText = getSafeString(R.string.m5)

        // Builds the text as the complete string, a space, the policy text, " & ", then the terms
        // text. Each link span and each style span covers its whole substring.
        val spannableStringBuilder = SpannableStringBuilder("")

        val spannablePolicy = SpannableString(policyText)
        val spannableTerms = SpannableString(termsText)

        spannablePolicy.setSpan(
            PolicyLinkSpan(this),
            0,
            spannablePolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannablePolicy.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            spannablePolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableTerms.setSpan(
            TermsLinkSpan(this),
            0,
            spannableTerms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTerms.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            spannableTerms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.append(completeText)
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(spannablePolicy)
        spannableStringBuilder.append(" & ")
        spannableStringBuilder.append(spannableTerms)

        (findViewCached(R.id.a2f) as TextView?).apply {
            // LinkMovementMethod makes the text view pass taps on to the link spans, and the
            // transparent highlight color hides the coloured highlight on tap.
            this?.text = spannableStringBuilder
            (findViewCached(R.id.a2f) as TextView?).apply {
                this?.movementMethod = LinkMovementMethod.getInstance()
            }
            (findViewCached(R.id.a2f) as TextView?).apply {
                this?.highlightColor = Color.TRANSPARENT
            }
        }

        (findViewCached(R.id.a2g) as TextView?).apply {
            this?.setOnClickListener(
                ClickHandler3(this@SplashActivity, 4)
            )
        }
    }

    private fun checkPermissionsAndProceed() {
        // On API 30 and up the legacy READ and WRITE grants are not required, so that case and the
        // already-granted case both post SplashCheckTask after 200 ms.
        val onPermissionsHandled = SplashCheckTask(this)
        val hasPermissions = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        if (hasPermissions || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            handler.postDelayed({ onPermissionsHandled() }, 200)
            return
        }
        // Below API 30 with a grant missing, only the missing permissions are requested with code
        // 1112. The start event and startTime are recorded only when a request is actually sent.
        if (!hasPermissions && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)) {
            val permissionsToRequest = ArrayList<String>()
            if (!this.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) permissionsToRequest.add(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!this.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) permissionsToRequest.add(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (permissionsToRequest.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this,
                    permissionsToRequest.toTypedArray(),
                    1112
                )

                sendEvent(
                    2,
                    Pair("action_type", "start")
                )
                startTime = System.currentTimeMillis()
            }
            // The hand-off waits for onRequestPermissionsResult instead of running now.
            pendingPermissionCallback = { onPermissionsHandled() }
            return
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown, if one exists, so it delivers no further callbacks after
        // destruction.
        adTimer?.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The deferred hand-off runs for any request code and before any logging. It is cleared
        // afterwards so a second result cannot run it again.
        pendingPermissionCallback?.invoke()
        pendingPermissionCallback = null

        if (requestCode == 1112) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val context: Context? = this.applicationContext
                // This flag ends up true while access is still missing. On API 30 and up that
                // means no all-files access. Below that, it means READ is missing, or READ is
                // granted but WRITE is missing.
                var permissionGranted = false
                if (context != null) {
                    permissionGranted =
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        permissionGranted = !Environment.isExternalStorageManager()
                    } else if (!permissionGranted) {
                        permissionGranted = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    }
                }
                if (permissionGranted) {
                    // True when the rationale would not be shown for READ or for WRITE. In that
                    // case the method returns without logging the end event.
                    val permissionNeverAsk =
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                                || !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ))
                    if (permissionNeverAsk) {
                        return
                    }
                }
            }

            // The result is labelled "_success" only when both READ and WRITE are granted. The
            // logged duration is measured from startTime.
            val typePermission =
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    "_success"
                } else {
                    "_fail"
                }
            sendEvent(
                2, Pair("action_type", "end"),
                Pair("duration", (System.currentTimeMillis() - startTime).toString()),
                Pair("status_result", typePermission)
            )
        }
    }
}
