package com.google.sdk_bmik

import androidx.fragment.app.DialogFragment

/**
 * Loading dialog shown before an interstitial; AdsManager keeps at most one.
 */
class InterLoadingDialog : DialogFragment()
