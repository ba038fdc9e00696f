/*
 * Initialises the ads manager by running its remote config setup with the given context.
 */
package com.google.sdk_bmik

import android.content.Context

internal suspend fun AdsManager.initAdsManagerCoroutine(context: Context) {
    initRemoteConfig(context)
}
