// Stand-in for the IronSource / LevelPlay SDK (com.ironsource.mediationsdk), an ad service that is not rebuilt here.
package com.ironsource.mediationsdk.impressionData;

/** Revenue data of one impression. The stand-in reports no impressions. */
public class ImpressionData {
    private final Double revenue;
    private final String adNetwork;
    private final String adUnit;
    private final String placement;
    private final String instanceName;

    public ImpressionData(Double revenue, String adNetwork, String adUnit, String placement, String instanceName) {
        this.revenue = revenue;
        this.adNetwork = adNetwork;
        this.adUnit = adUnit;
        this.placement = placement;
        this.instanceName = instanceName;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getPlacement() {
        return placement;
    }

    public String getInstanceName() {
        return instanceName;
    }
}
