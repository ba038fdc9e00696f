/*
 * Wraps an optional TransformationMethod and runs its output through EmojiCompat, which adds emoji
 * spans once EmojiCompat has loaded. Focus changes are forwarded to the wrapped method.
 */
package app.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;

/**
 * Convenience wrapper that renders emoji-aware text inside TextViews.
 */
public final class EmojiTransformation implements TransformationMethod {
    @Nullable
    public final TransformationMethod delegate;

    public EmojiTransformation(@Nullable final TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(@Nullable final CharSequence source, @NonNull final View view) {
        // In layout-editor edit mode the source is returned untouched, skipping both the delegate
        // and EmojiCompat.
        if (view.isInEditMode()) return source;

        CharSequence text = delegate != null ? delegate.getTransformation(source, view) : source;
        // Load state 1 is EmojiCompat's LOAD_STATE_SUCCEEDED; while loading or after a failure,
        // the delegate's text is returned unprocessed.
        if (text != null && EmojiCompat.get().getLoadState() == 1) {
            text = EmojiCompat.get().process(text, 0, text.length());
        }

        return text;
    }

    @Override
    public final void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
