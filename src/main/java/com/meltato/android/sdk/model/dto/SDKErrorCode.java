package com.meltato.android.sdk.model.dto;

/**
 * Why an ad was not loaded or shown; the code is what the callbacks receive.
 */
public enum SDKErrorCode {
    CONTEXT_NOT_VALID(100),
    DISABLE_SHOW(101),
    LOAD_ADS_ERROR(102),
    LOAD_ADS_NAME_NULL(103),
    LOAD_ADS_NOT_VALID(104),
    NOT_VALID_ADS_TO_SHOW(105),
    OTHER_ADS_SHOWING(106),
    RUNNING_EXCEPTION(107),
    SHOWING_FAIL(108),
    SHOWING_TIME_OUT(109),
    SHOW_ADS_FAST(110),
    USER_PREMIUM(111);

    private final int code;

    SDKErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
