/*
 * AutoValue value type holding a context, a primary and a fallback TimeSource, and a non-null
 * name; AutoValue generates the implementation.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ClientConfig {

    public abstract Context getContext();

    public abstract TimeSource getPrimary();

    public abstract TimeSource getFallback();

    @NonNull
    public abstract String getName();
}
