// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), an ad service that is not rebuilt here.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
