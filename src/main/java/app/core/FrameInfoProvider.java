package app.core;

/**
 * Source of an animation's frames.
 */
public interface FrameInfoProvider {
}
