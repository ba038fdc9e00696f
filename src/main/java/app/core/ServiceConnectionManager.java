package app.core;

import android.os.IBinder;
import android.os.IInterface;
import java.util.ArrayList;

/**
 * The state of a connection to a bound service: the service once connected, how its binder is
 * converted, the tasks waiting for it, and whether a bind is under way.
 */
public class ServiceConnectionManager {
    public final PlayCoreLogger logger;
    public final BinderConverter binderConverter;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public IInterface service;
    public boolean bindingInProgress;
    /** Forgets the service when its process dies, so the next call binds again. */
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            logger.debug("reportBinderDeath");
            service = null;
        }
    };

    public ServiceConnectionManager(PlayCoreLogger logger, BinderConverter binderConverter) {
        this.logger = logger;
        this.binderConverter = binderConverter;
    }
}
