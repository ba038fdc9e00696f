/*
 * Holds a lookup table from AdsLayoutType ordinals to small case numbers, built once when the
 * class loads.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsLayoutType;

// Maps AdsLayoutType ordinals to switch case numbers
public abstract class AdsLayoutTypeMap2 {
    public static final int[] $SwitchMap$com$bmik$android$sdk$model$dto$AdsLayoutType;

    static {
        // Sized to the number of constants; any constant not listed below keeps the default 0, and
        // FULL_SCREEN, for example, maps to 3.
        int[] map = new int[AdsLayoutType.values().length];
        map[AdsLayoutType.CUSTOM_MINI_LAYOUT.ordinal()] = 1;
        map[AdsLayoutType.NORMAL_LAYOUT.ordinal()] = 2;
        map[AdsLayoutType.FULL_SCREEN.ordinal()] = 3;
        $SwitchMap$com$bmik$android$sdk$model$dto$AdsLayoutType = map;
    }
}
