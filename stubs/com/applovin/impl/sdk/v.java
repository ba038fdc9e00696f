// Stand-in for an internal of the AppLovin SDK (com.applovin.impl.sdk), an ad service that is not rebuilt here.
package com.applovin.impl.sdk;

import android.util.Log;

/** The SDK logger: writes to the Android log. */
public class v {
    public void b(String tag, String message) {
        Log.i(tag, message);
    }
}
