// Stand-in for Unity Ads' SCAR ad base (com.unity3d.services internals), which no registry here serves.
package app.core;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public abstract class GmaAdBase {
    public final Context context;
    public final AdMetadata adMetadata;
    public final AdLoaderProxy adLoaderProxy;
    public final AdsErrorHandler adsErrorHandler;

    public GmaAdBase(Context context, AdMetadata adMetadata, AdLoaderProxy adLoaderProxy, AdsErrorHandler adsErrorHandler) {
        this.context = context;
        this.adMetadata = adMetadata;
        this.adLoaderProxy = adLoaderProxy;
        this.adsErrorHandler = adsErrorHandler;
    }

    public abstract void loadAd(AdRequest adRequest, LoadListener callback);

    public abstract void show(Activity activity);
}
