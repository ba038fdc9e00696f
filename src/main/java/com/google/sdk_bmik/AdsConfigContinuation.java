package com.google.sdk_bmik;

import app.core.AdsController;
import app.core.Continuation2;
import ads.sdk.core.ContinuationBase;

/**
 * Suspended state for AdsController.showFullAdsCoroutine. The saved fields keep its values between
 * suspension points.
 */
public final class AdsConfigContinuation extends ContinuationBase {
    public final AdsController owner;
    public int stateBits;
    public Object result;
    public Object savedArg;
    public Object savedB;
    public Object savedC;
    public Object savedD;
    public Object savedE;
    public Object savedF;

    public AdsConfigContinuation(AdsController owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so showFullAdsCoroutine continues from its
        // saved state.
        this.stateBits |= Integer.MIN_VALUE;
        return AdsController.showFullAdsCoroutine(this.owner, null, null, null, null, this);
    }
}
