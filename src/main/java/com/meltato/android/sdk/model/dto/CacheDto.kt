package com.meltato.android.sdk.model.dto

/**
 * cache_config: whether the cached ads config must be refreshed, and its lifetime in seconds.
 */
data class CacheDto(
    val forgeUpdate: Boolean = false,
    val cacheTime: Long = 0L
)
