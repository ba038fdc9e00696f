/*
 * Interface through which a renderer reports its name and integer support levels for a format and
 * for mixed MIME type adaptation.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

public abstract interface RendererSupport {
  public abstract int supportsFormat(
    Format format)
    throws ExoPlaybackException;

  public abstract int supportsMixedMimeTypeAdaptation()
    throws ExoPlaybackException;

  public abstract String getName();
}
