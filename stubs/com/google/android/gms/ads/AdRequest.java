// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/** A load request; it carries the extras bundles given per adapter class. */
public class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(@NonNull Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public static class Builder {
        protected final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder() {
        }

        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(new HashMap<>(networkExtras));
        }
    }
}
