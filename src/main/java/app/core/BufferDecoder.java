package app.core;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;

/**
 * Decoder driven by its client: take an input buffer, fill and queue it, then take decoded output
 * buffers; null is returned while none is available.
 */
public interface BufferDecoder {
    Object dequeueInputBuffer() throws DecoderException;

    void queueInputBuffer(SubtitleInputBuffer buffer) throws DecoderException;

    Object dequeueOutputBuffer() throws DecoderException;

    void flush();

    void release();
}
