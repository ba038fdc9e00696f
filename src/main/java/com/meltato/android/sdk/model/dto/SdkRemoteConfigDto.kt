package com.meltato.android.sdk.model.dto

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * A remote config value kept as text; double is 0.0 when the text is not a number.
 */
class SdkRemoteConfigDto(val string: String, val double: Double) {
    /**
     * The value read as a flag: true for "true" in any case, false otherwise.
     */
    val boolean: Boolean
        get() = string.equals("true", ignoreCase = true)

    constructor(value: FirebaseRemoteConfigValue) : this(
        value.asString(),
        try {
            value.asDouble()
        } catch (e: IllegalArgumentException) {
            0.0
        }
    )
}
