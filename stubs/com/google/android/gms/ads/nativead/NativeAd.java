// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A loaded native ad. This stand-in talks to no network, so the assets a network would send
 * (headline, body, call to action, icon, media) are null.
 */
public class NativeAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private OnPaidEventListener onPaidEventListener;

    public NativeAd() {
    }

    @Nullable
    public String getHeadline() {
        return null;
    }

    @Nullable
    public String getBody() {
        return null;
    }

    @Nullable
    public String getCallToAction() {
        return null;
    }

    @Nullable
    public Image getIcon() {
        return null;
    }

    @Nullable
    public MediaContent getMediaContent() {
        return null;
    }

    @Nullable
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void destroy() {
        onPaidEventListener = null;
    }

    /** An image asset. */
    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
