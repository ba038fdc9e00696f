package app.core;

import java.util.Collection;
import java.util.Collections;

/**
 * Adds activity classes to one of the SDK's activity lists (App registers MainActivity in
 * AppContextHolder.activityClasses).
 */
public final class ActivityRegistry {
    private ActivityRegistry() {
    }

    @SuppressWarnings("unchecked")
    public static void registerActivities(Collection activityClasses, Class[] classes) {
        Collections.addAll(activityClasses, classes);
    }
}
