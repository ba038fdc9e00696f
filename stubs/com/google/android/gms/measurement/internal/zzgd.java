// Stand-in for the internals of Google Analytics for Firebase (com.google.android.gms.measurement), a tracking service.
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** The measurement service; the code reaches its debug log through zzaA().zzd().zza(message). */
public class zzgd {
    private final Logger logger = new Logger();

    public zzgd() {
    }

    public Logger zzaA() {
        return logger;
    }

    /** The service log. */
    public static final class Logger {
        private final Level debug = new Level(Log.DEBUG);

        Logger() {
        }

        public Level zzd() {
            return debug;
        }
    }

    /** One level of the service log; messages go to the device log only. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
