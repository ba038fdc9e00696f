// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** A banner view for Ad Manager units; it loads like {@link AdView}. */
public final class AdManagerAdView extends AdView {
    public AdManagerAdView(@NonNull Context context) {
        super(context);
    }

    public AdManagerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public AdSize[] getAdSizes() {
        AdSize size = getAdSize();
        return size == null ? null : new AdSize[] {size};
    }
}
