// Stand-in for Play Core's asset-pack ExtractionForegroundService, which the served Play Core 1.9.0 does not hold.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/** The service that extracts downloaded asset packs; no asset pack is downloaded here, so it offers no binding. */
public class ExtractionForegroundService extends Service {
    public ExtractionForegroundService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
