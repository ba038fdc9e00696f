// Stand-in for an internal of the IronSource SDK (com.ironsource.sdk), an ad service that is not rebuilt here.
package com.ironsource.sdk.controller;

import com.ironsource.sdk.g.d.e;
import com.ironsource.sdk.listeners.OnOfferWallListener;

import java.util.EnumMap;
import java.util.Map;

/** The controller that routes ad callbacks to the listener of each ad type. */
public class x {
    public static int c_4;

    public OnOfferWallListener a_25;

    private final Map<e, com.ironsource.sdk.j.a.a> listeners = new EnumMap<>(e.class);

    /** The listener registered for an ad type, or null. */
    public com.ironsource.sdk.j.a.a j(e adType) {
        return listeners.get(adType);
    }
}
