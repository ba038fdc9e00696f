// Stand-in for an internal of the AppLovin SDK (its bundled ExoPlayer copy, com.applovin.exoplayer2), an ad service that is not rebuilt here.
package com.applovin.exoplayer2.m;

import android.view.Display;

/** Keeps the default display the frame-release helper last heard of. */
public class m {
    private Display display;

    public static void a(m helper, Display display) {
        helper.display = display;
    }

    public interface b {
        interface a {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
