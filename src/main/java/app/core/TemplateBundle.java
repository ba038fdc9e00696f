package app.core;

/**
 * ExoPlayer's TTML style (com.google.android.exoplayer2.text.ttml.TtmlStyle), which ExoPlayer keeps
 * package-private: a style that takes on the attributes of the styles chained into it.
 * AdsHelper.mergeByKeys chains the global styles named by an element. No attribute is read here,
 * so chaining keeps this style as it is.
 */
public final class TemplateBundle {
    public TemplateBundle() {
    }

    /** Chains the given style (null allowed) into this one and returns this style. */
    public TemplateBundle merge(TemplateBundle ancestor) {
        return this;
    }
}
