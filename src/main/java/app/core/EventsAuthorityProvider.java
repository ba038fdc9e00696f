package app.core;

public final class EventsAuthorityProvider implements Producer<String> {

    public static final class Holder {
        public static final EventsAuthorityProvider INSTANCE = new EventsAuthorityProvider();
    }

    @Override
    public String get() {
        return "com.google.android.datatransport.events";
    }
}
