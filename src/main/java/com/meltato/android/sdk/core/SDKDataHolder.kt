package com.meltato.android.sdk.core

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson parsing of the remote config sections, and the values the native library nativelib
 * serves. Those stay in the library: without it loaded, the external calls throw and the callers
 * take their failure branch.
 */
class SDKDataHolder {

    external fun getBnnFlag(): String

    external fun getPosFlag(position: String): String

    companion object {
        @JvmField
        val INSTANCE: SDKDataHolder = SDKDataHolder()

        /**
         * Null for a null or blank text; a malformed text throws JsonSyntaxException.
         */
        fun <T> getObject(json: String?, clazz: Class<T>): T? {
            if (json.isNullOrBlank()) return null
            return Gson().fromJson(json, clazz)
        }

        fun <T> getObject(json: String?, type: Type): T? {
            if (json.isNullOrBlank()) return null
            return Gson().fromJson<T>(json, type)
        }

        @JvmStatic
        external fun getDefaultString(key: String): String?
    }
}
