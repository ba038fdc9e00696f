package app.core;

/**
 * What an animation runs on, as passed to {@link AnimationListener}.
 */
public interface AnimationTarget {
}
