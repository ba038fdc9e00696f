/*
 * Lazily creates the shared MaxInterstitialManager on the first call and stores it in the static
 * INSTANCE field. Later calls return that same object.
 */
package com.google.sdk_bmik;

public final class AdManagerProvider {
    public final MaxInterstitialManager getInstance() {
        MaxInterstitialManager instance2 = MaxInterstitialManager.INSTANCE;
        if (instance2 == null) {
            MaxInterstitialManager instance = new MaxInterstitialManager();
            MaxInterstitialManager.INSTANCE = instance;
            instance2 = instance;
        }
        return instance2;
    }
}
