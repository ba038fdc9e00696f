// Stand-in for the IronSource / LevelPlay SDK (com.ironsource.mediationsdk), an ad service that is not rebuilt here.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** An adapter "smash": one network's load state within the mediation. */
public class v {
    private String state = "NOT_LOADED";
    private IronSourceError loadError;

    /** The load state's name. */
    public String i() {
        return state;
    }

    /** Fails the current load with the given error. */
    public void m(IronSourceError error) {
        loadError = error;
        state = "LOAD_FAILED";
    }
}
