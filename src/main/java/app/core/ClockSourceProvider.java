package app.core;

public final class ClockSourceProvider implements Provider2<ClockSource> {

    public static final class Holder {
        public static final ClockSourceProvider INSTANCE = new ClockSourceProvider();
    }

    @Override
    public ClockSource get() {
        return new ClockSource();
    }
}
