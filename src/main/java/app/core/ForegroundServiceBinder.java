/*
 * Binder that carries a reference to an ExtractionForegroundService, so a client that receives it
 * can reach that service instance.
 */
package app.core;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ForegroundServiceBinder extends Binder {
    public final ExtractionForegroundService service;

    public ForegroundServiceBinder(ExtractionForegroundService service) {
        this.service = service;
    }
}
