/*
 * Starts loading one ad and, once it reports loaded, puts it into the cache's loadedAds under the
 * slot's key; nothing is stored if the load callback never fires.
 */
package app.core;

public final class AdLoadRunner implements Runnable {
    public final AdCache cache;
    public final CachedAd ad;
    public final AdSlot slot;

    @Override
    public final void run() {
        CachedAd.LoadCallback listener = new CachedAd.LoadCallback() {
            @Override
            public final void onAdLoaded() {
                AdLoadRunner runner = AdLoadRunner.this;
                runner.cache.loadedAds.put(runner.slot.key, runner.ad);
            }
        };
        this.ad.load(listener);
    }

    public AdLoadRunner(AdCache cache, CachedAd ad, AdSlot slot) {
        this.cache = cache;
        this.ad = ad;
        this.slot = slot;
    }

}
