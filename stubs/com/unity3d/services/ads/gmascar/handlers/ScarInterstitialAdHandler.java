// Stand-in for Unity Ads (com.unity3d.services), an ad service that is not rebuilt here.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
