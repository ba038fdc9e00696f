// Stand-in for DivKit's timer error handler (DivKit is not served here).
package app.core;

public interface ErrorHandler {
    void handle(Throwable error);
}
