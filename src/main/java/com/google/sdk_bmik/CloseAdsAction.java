/*
 * Zero-argument function that, when invoked, closes the owner's ads through
 * AdsCallbackHelper.closeAds$default and returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@SuppressWarnings("SpellCheckingInspection")
public final class CloseAdsAction extends Lambda implements Function0 {
    public final AdsCallback2 owner;

    @Override
    public Object invoke() {
        // Mask 1 makes the helper use its default for the boolean rather than the false passed.
        AdsCallbackHelper.closeAds$default(this.owner, false, 1, null);
        return Unit.INSTANCE;
    }

    public CloseAdsAction(AdsCallback2 owner) {
        super(0);
        this.owner = owner;
    }
}
