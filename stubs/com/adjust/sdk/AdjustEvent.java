// Stand-in for the Adjust SDK (com.adjust.sdk), a tracking service that is not rebuilt here.
package com.adjust.sdk;

import java.util.Map;

public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;
    public Map<String, String> partnerParameters;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
