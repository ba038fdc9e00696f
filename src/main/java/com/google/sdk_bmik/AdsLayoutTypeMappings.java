/*
 * Assigns a small case number to the ordinal of three AdsLayoutType constants so that switch
 * statements can branch on layout type. Constants that are not listed keep the array's default
 * value of 0.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsLayoutType;

public abstract class AdsLayoutTypeMappings {
    // Case numbers used by switches over AdsLayoutType.
    public static final int[] $SwitchMap$com$bmik$android$sdk$model$dto$AdsLayoutType;

    static {
        // The array is sized from values().length, so every constant has a slot, even one added
        // later without an entry here.
        int[] mapping = new int[AdsLayoutType.values().length];
        mapping[AdsLayoutType.CUSTOM_MINI_LAYOUT.ordinal()] = 1;
        mapping[AdsLayoutType.CUSTOM_BOTTOM.ordinal()] = 2;
        mapping[AdsLayoutType.CUSTOM_MEDIUM.ordinal()] = 3;
        $SwitchMap$com$bmik$android$sdk$model$dto$AdsLayoutType = mapping;
    }
}
