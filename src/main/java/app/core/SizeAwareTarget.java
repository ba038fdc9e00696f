/*
 * Base Glide target that asks for the resource at its original size and keeps the request Glide
 * assigns to it. Lifecycle, load-start and load-failure callbacks do nothing, so subclasses supply
 * only the remaining Target methods.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class SizeAwareTarget<R> implements Target<R> {
    @Nullable
    public Request request;
    public final int width;
    public final int height;

    public SizeAwareTarget() {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts, so
        // both width and height are stored as that value.
        int size = Integer.MIN_VALUE;
        if (!Util.isValidDimensions(Integer.MIN_VALUE, size)) {
            throw new IllegalArgumentException("Width and " + "height" + " must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + size + " and height: " + -2147483648);
        } else {
            this.width = size;
            this.height = size;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // Answers at once on the caller's thread, so nothing is left pending for removeCallback to
        // drop.
        cb.onSizeReady(this.width, this.height);
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) {
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
    }
}
