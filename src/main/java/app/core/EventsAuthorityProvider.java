/*
 * Factory whose get always returns the same fixed content authority string for datatransport
 * events; Holder keeps one shared instance of the factory.
 */
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class EventsAuthorityProvider implements Factory<String> {

    public static final class Holder {
        public static final EventsAuthorityProvider INSTANCE = new EventsAuthorityProvider();
    }

    @Override
    public String get() {
        return "com.google.android.datatransport.events";
    }
}
