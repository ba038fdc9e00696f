// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), an ad service that is not rebuilt here.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
