/*
 * Captures the arguments of a media load event and replays them later against a listener supplied
 * at invoke time. One class serves two separate listener interfaces. The type field chooses which
 * static dispatcher receives the stored source, listener, media source, error and cancel flag.
 */
package app.core;

import java.io.IOException;

public final class DeferredEventDispatch implements com.applovin.exoplayer2.l.p.a, com.yandex.mobile.ads.impl.f80.a {
    public final int type;
    public final Object source;
    public final Object listener;
    public final Object mediaSource;
    public final IOException error;
    public final boolean wasCanceled;

    public DeferredEventDispatch(Object source, Object listener, Object mediaSource, IOException error, boolean wasCanceled, int type) {
        this.type = type;
        this.source = source;
        this.listener = listener;
        this.mediaSource = mediaSource;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        int type = this.type;
        Object mediaSource = this.mediaSource;
        Object listener = this.listener;
        Object source = this.source;
        // Type 0 routes to the first dispatcher and any other value routes to the second. The
        // stored objects must therefore match the casts for the type given at construction, or
        // invoke throws ClassCastException.
        switch (type) {
            case 0:
                com.applovin.exoplayer2.a.a.B((com.applovin.exoplayer2.a.b.a) source, (com.applovin.exoplayer2.h.j) listener,
                        (com.applovin.exoplayer2.h.m) mediaSource, this.error, this.wasCanceled, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.yandex.mobile.ads.impl.cn.d0((com.yandex.mobile.ads.impl.q8.a) source,
                        (com.yandex.mobile.ads.impl.j80) listener, (com.yandex.mobile.ads.impl.rb0) mediaSource,
                        this.error, this.wasCanceled, (com.yandex.mobile.ads.impl.q8) obj);
        }
    }
}
