/*
 * Forwards each loaded native ad, with the shared Ref.ObjectRef holder, to one of two static
 * handlers. Mode 0 routes to NativeAdLoader and every other mode routes to NativeAdLoadLambda2, so
 * one listener class serves both callers.
 */
package app.core;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Ref;

public final class AdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final int mode;
    public final Ref.ObjectRef listener;

    public AdLoadListener(Ref.ObjectRef listener, int i) {
        this.mode = i;
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.mode) {
            case 0:
                com.google.sdk_bmik.NativeAdLoader.onNativeAdLoaded(this.listener, nativeAd);
                return;
            default:
                com.google.sdk_bmik.NativeAdLoadLambda2.onNativeAdLoaded(this.listener, nativeAd);
                return;
        }
    }
}
