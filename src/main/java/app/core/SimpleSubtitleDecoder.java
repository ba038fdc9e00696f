package app.core;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

import java.nio.ByteBuffer;

/**
 * SimpleDecoder for subtitles: each input buffer's bytes are decoded in one go into a Subtitle,
 * which the output buffer then carries. Two input and two output buffers circulate.
 */
public abstract class SimpleSubtitleDecoder
        extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
        implements OutputBuffer.Owner<SubtitleOutputBuffer> {

    public SimpleSubtitleDecoder() {
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    /**
     * Decodes the first length bytes of data; reset is true for the first call after a flush.
     */
    public abstract Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException;

    @Override
    public final SubtitleDecoderException decode(DecoderInputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset) {
        try {
            ByteBuffer data = Assertions.checkNotNull(inputBuffer.data);
            Subtitle subtitle = decode(data.array(), data.limit(), reset);
            ((SubtitleOutputBuffer) outputBuffer).setContent(inputBuffer.timeUs, subtitle,
                    ((SubtitleInputBuffer) inputBuffer).subsampleOffsetUs);
            // The decode-only flag copied from the input does not apply to a decoded subtitle.
            outputBuffer.clearFlag(Integer.MIN_VALUE);
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    /**
     * A released output buffer is cleared and goes back onto the available stack, waking the
     * decode thread if input is waiting for it.
     */
    @Override
    public final void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        synchronized (lock) {
            outputBuffer.clear();
            availableOutputBuffers[availableOutputBufferCount++] = outputBuffer;
            if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
                lock.notify();
            }
        }
    }
}
