// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), an ad service that is not rebuilt here.
package com.applovin.mediation;

/** A loaded ad. The stand-in serves no network, so revenue is 0 and there is no placement. */
public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getPlacement() {
        return null;
    }

    public double getRevenue() {
        return 0.0d;
    }
}
