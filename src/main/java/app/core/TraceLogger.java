package app.core;

/**
 * Trace points of the drawing code. Drawing is not traced here, so a trace point records nothing.
 */
public final class TraceLogger {
    public static void trace() {
    }
}
