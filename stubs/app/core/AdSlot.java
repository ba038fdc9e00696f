// Stand-in for an ad SDK's ad slot, keyed for its cache (the SDK is not identified and no registry here serves it).
package app.core;

public class AdSlot {
    public final String key;

    public AdSlot(String key) {
        this.key = key;
    }
}
