package com.meltato.android.sdk.model.dto;

/**
 * Layouts a native or banner ad can be shown in. The order is the one the switch maps rely on.
 */
public enum AdsLayoutType {
    NORMAL_LAYOUT,
    CUSTOM_MINI_LAYOUT,
    CUSTOM_BOTTOM,
    CUSTOM_MEDIUM,
    ROUND_ALL_LAYOUT,
    GRID_LAYOUT,
    FULL_SCREEN
}
