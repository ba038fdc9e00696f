/*
 * Wraps a Google Mobile Ads InterstitialAd behind the GmaAdBase type. The constructor creates the
 * ad for the given context, sets the ad unit id from the metadata and wraps the handler in a
 * listener adapter. loadAd wires that adapter and the caller's load callback to the ad before
 * starting the request. show either displays a loaded ad or reports a not-loaded error to the
 * error handler.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdWrapper extends GmaAdBase {
    public final InterstitialListenerWrapper listener;
    public final InterstitialAd interstitialAd;

    public InterstitialAdWrapper(Context context,
                                 AdLoaderProxy gmaAdsLoaderProxy,
                                 AdMetadata adData,
                                 AdsErrorHandler callback,
                                 ScarInterstitialAdHandler adHandler) {
        // The base class receives the metadata before the loader proxy, an order that differs from
        // this constructor's parameters.
        super(context, adData, gmaAdsLoaderProxy, callback);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adData.getAdUnitId());
        listener = new InterstitialListenerWrapper(adHandler);
    }

    @Override
    public void loadAd(AdRequest adRequest, LoadListener callback) {
        AdListener adListener = listener.getAdListener();
        // The listener and the callback are both set before loadAd starts the request, so they are
        // in place before any load events can arrive.
        interstitialAd.setAdListener(adListener);
        listener.setLoadListener(callback);
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void show(Activity activity) {
        // The ad is shown only when it is already loaded; otherwise nothing is displayed and an
        // error built from adMetadata goes to adsErrorHandler.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else {
            AdsError unityAdsShowError = AdsError.notLoaded(adMetadata);
            adsErrorHandler.handleError(unityAdsShowError);
        }
    }
}
