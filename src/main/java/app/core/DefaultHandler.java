/*
 * Handler type whose reset hook does nothing.
 */
package app.core;

import androidx.annotation.NonNull;

public class DefaultHandler {
    public void reset() {}

    public void bind(@NonNull BindTarget target) {
        throw null;
    }
}
