// Stand-in for the Chartboost SDK (com.chartboost.sdk), an ad service that is not rebuilt here.
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
