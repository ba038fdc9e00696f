/*
 * Callback pair invoked with the target when an animation starts and ends.
 */
package app.core;

import androidx.annotation.NonNull;

public interface AnimationListener {
    void onStart(@NonNull AnimationTarget target);

    void onEnd(@NonNull AnimationTarget target);
}
