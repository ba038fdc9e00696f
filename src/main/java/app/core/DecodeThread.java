/*
 * Background thread that keeps calling its decoder's decodeNextBuffer and stops as soon as that
 * returns false.
 */
package app.core;

import java.util.Objects;

public final class DecodeThread extends Thread {
    public final SimpleDecoder decoder;

    public DecodeThread(SimpleSubtitleDecoder simpleSubtitleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = simpleSubtitleDecoder;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        SimpleDecoder owner = this.decoder;
        Objects.requireNonNull(owner);
        try {
            do {
            } while (owner.decodeNextBuffer());
        } catch (InterruptedException e) {
            // An interrupt during the decoder's wait ends the thread with an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
