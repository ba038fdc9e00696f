/*
 * Builds a lookup table from each AdsLayoutType ordinal to a fixed case number from 1 to 6, so
 * switches over layout types work whatever the enum order.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsLayoutType;

public abstract class AdsLayoutTypeMap {
    public static final int[] $SwitchMap$com$bmik$android$sdk$model$dto$AdsLayoutType;

    static {
        // Any constant not assigned below keeps 0, which matches no case.
        int[] mapping = new int[AdsLayoutType.values().length];
        mapping[AdsLayoutType.NORMAL_LAYOUT.ordinal()] = 1;
        mapping[AdsLayoutType.CUSTOM_MINI_LAYOUT.ordinal()] = 2;
        mapping[AdsLayoutType.CUSTOM_BOTTOM.ordinal()] = 3;
        mapping[AdsLayoutType.CUSTOM_MEDIUM.ordinal()] = 4;
        mapping[AdsLayoutType.ROUND_ALL_LAYOUT.ordinal()] = 5;
        mapping[AdsLayoutType.GRID_LAYOUT.ordinal()] = 6;
        $SwitchMap$com$bmik$android$sdk$model$dto$AdsLayoutType = mapping;
    }
}
