package app.core;

/** Where a {@link SessionCore} takes its sessions from. */
public class SessionSource {
}
