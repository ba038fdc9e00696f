// Stand-in for Unity Ads' SCAR interstitial listener (com.unity3d.services internals), which no registry here serves.
package app.core;

import com.google.android.gms.ads.AdListener;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class InterstitialListenerWrapper {
    public final ScarInterstitialAdHandler adHandler;
    public LoadListener loadListener;

    /** Passes a finished load on to the load listener set last, if any. */
    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }
    };

    public InterstitialListenerWrapper(ScarInterstitialAdHandler adHandler) {
        this.adHandler = adHandler;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
