package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The "next page" action a VideoPlayerAdapter runs (VideoPreviewFragment's NextPageAction).
 */
public interface NextAction extends Function0 {
}
