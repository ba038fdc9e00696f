/*
 * Watches for content changes and, on each notification, reads the music stream volume as a
 * fraction from 0 to 1. When that fraction differs from the last stored one, it is saved and
 * pushed to the owning VolumeBroadcaster. It is then sent to each registered ad session's web view
 * through setDeviceVolume. The stored volume starts at 0, so the first notification with any
 * audible volume propagates.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {
    public float volume;
    public final Context context;
    public final AudioManager audioManager;
    public final AdsHelper callback;
    public final VolumeListener owner;

    public final void propagateVolume() {
        float volume = this.volume;
        // The owner must be a VolumeBroadcaster; its registry defaults to the shared
        // SessionRegistry the first time it is needed.
        VolumeBroadcaster broadcaster = (VolumeBroadcaster) this.owner;
        broadcaster.deviceVolume = volume;
        if (broadcaster.registry == null) {
            broadcaster.registry = SessionRegistry.INSTANCE;
        }
        Iterator it = Collections.unmodifiableCollection(broadcaster.registry.sessions).iterator();
        while (it.hasNext()) {
            FragmentExtensions.callScriptMethod(((AdSession) it.next()).publisher.getWebView(), "setDeviceVolume", volume);
        }
    }

    public VolumeObserver(Handler handler, Context context, AdsHelper callback, VolumeBroadcaster broadcaster) {
        super(handler);
        this.context = context;
        audioManager = (AudioManager) context.getSystemService("audio");
        this.callback = callback;
        this.owner = broadcaster;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float readVolume = readVolume();
        // Uses an exact float comparison, so only a real change is propagated.
        if (readVolume != this.volume) {
            this.volume = readVolume;
            propagateVolume();
        }
    }

    public final float readVolume() {
        AudioManager audioManager = this.audioManager;
        // Stream 3 is AudioManager.STREAM_MUSIC.
        float streamVolume = audioManager.getStreamVolume(3);
        float streamMaxVolume = audioManager.getStreamMaxVolume(3);
        float f = 0.0f;
        // A zero maximum or zero volume yields 0. A volume of 7 out of 15 gives about 0.467, and
        // results are capped at 1.
        if (streamMaxVolume > 0.0f && streamVolume > 0.0f) {
            f = streamVolume / streamMaxVolume;
            if (f > 1.0f) {
                f = 1.0f;
            }
        }
        return f;
    }

}
