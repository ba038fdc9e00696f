// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

/** A load request for Ad Manager units. */
public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(@NonNull Map<Class<?>, Bundle> networkExtras) {
        super(networkExtras);
    }

    /**
     * Unlike the SDK's builder, this one has no custom-targeting setters such as
     * addCustomTargeting; it only collects network extras.
     */
    public static final class Builder extends AdRequest.Builder {
        public Builder() {
        }

        @NonNull
        @Override
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle networkExtras) {
            super.addNetworkExtrasBundle(adapterClass, networkExtras);
            return this;
        }

        @NonNull
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new HashMap<>(networkExtras));
        }
    }
}
