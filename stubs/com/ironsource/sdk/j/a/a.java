// Stand-in for an internal of the IronSource SDK (com.ironsource.sdk), an ad service that is not rebuilt here.
package com.ironsource.sdk.j.a;

import com.ironsource.sdk.g.d.e;

public interface a {
    void a(e adType, String message);
}
