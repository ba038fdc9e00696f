// Stand-in for the IronSource / LevelPlay SDK (com.ironsource.mediationsdk), an ad service that is not rebuilt here.
package com.ironsource.mediationsdk;

/** The banner manager the SDK reports banner load errors to; the stand-in keeps the last one. */
public class n {
    private static final n INSTANCE = new n();

    private com.ironsource.mediationsdk.logger.IronSourceError lastError;

    public static n a() {
        return INSTANCE;
    }

    public void a(com.ironsource.mediationsdk.logger.IronSourceError error, boolean report) {
        lastError = error;
    }
}
