/*
 * Stateless action that only writes a debug line about a loaded interstitial; one shared instance
 * serves every caller.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InterstitialLoadedLogAction extends Lambda implements Function0 {
    public static final InterstitialLoadedLogAction instance = new InterstitialLoadedLogAction();

    public InterstitialLoadedLogAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        AdsLogger.logDebug("CoreController_ getData loadInterstitialAds onAdLoaded, other");
        return Unit.INSTANCE;
    }
}
