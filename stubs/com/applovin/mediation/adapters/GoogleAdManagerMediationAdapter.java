// Stand-in for an AppLovin mediation adapter (com.applovin.mediation.adapters), part of an ad service that is not rebuilt here.
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleAdManagerMediationAdapter {
    public void log(String message) {
        Log.d("GoogleAdManagerMediationAdapter", message);
    }
}
