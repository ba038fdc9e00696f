package app.core;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final int mode;
    public final NativeAdCallback listener;

    public AdLoadListener(NativeAdCallback listener, int i) {
        this.mode = i;
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.mode) {
            case 0:
                com.google.sdk_bmik.ac.a(this.listener, nativeAd);
                return;
            default:
                com.google.sdk_bmik.xb.a(this.listener, nativeAd);
                return;
        }
    }
}
