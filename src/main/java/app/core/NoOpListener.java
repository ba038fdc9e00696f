package app.core;

/** No-op implementation of each interface callback method. */
public final class NoOpListener implements PerformListener {
  /**
   * The empty body lets this be passed wherever an Action is required.
   */
  @Override public void perform() {
  }
}
