/*
 * Stores a binder in a bundle under a key after rejecting a null bundle or key; the binder itself
 * is not checked.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils {
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putBinder(key, binder);
    }
}
