// Stand-in for the IronSource Mintegral adapter (com.ironsource.adapters.mintegral), part of an ad service that is not rebuilt here.
package com.ironsource.adapters.mintegral;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class MintegralAdapter {
    /** Loads a Mintegral banner into the layout; the stand-in has no Mintegral network, so nothing loads. */
    public static void a(MintegralAdapter adapter, String zoneId, IronSourceBannerLayout banner, String unitId, String placementId) {
    }
}
