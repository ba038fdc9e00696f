// Stand-in for the IronSource / LevelPlay SDK (com.ironsource.mediationsdk), an ad service that is not rebuilt here.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    public AdInfo() {
    }
}
