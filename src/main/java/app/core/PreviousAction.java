package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The "previous page" action a VideoPlayerAdapter runs (VideoPreviewFragment's PreviousPageAction).
 */
public interface PreviousAction extends Function0 {
}
