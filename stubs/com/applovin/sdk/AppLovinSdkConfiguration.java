// Stand-in for the AppLovin MAX SDK (com.applovin.sdk), an ad service that is not rebuilt here.
package com.applovin.sdk;

/** What initialisation reports; the stand-in carries no settings. */
public final class AppLovinSdkConfiguration {
    public AppLovinSdkConfiguration() {
    }
}
