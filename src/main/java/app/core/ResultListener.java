/*
 * Callback that receives a ResultPayload, with a shared DEFAULT implementation.
 */
package app.core;

import androidx.annotation.NonNull;

@Deprecated
public interface ResultListener {
    void onResult(@NonNull ResultPayload caption);

    DefaultResultListener DEFAULT = new DefaultResultListener();
}
