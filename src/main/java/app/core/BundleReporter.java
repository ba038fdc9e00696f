/*
 * A contract for handing a non-null Android Bundle of data to an implementer.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface BundleReporter {
    void reportData(@NonNull Bundle bundle);
}
