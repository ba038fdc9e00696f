/*
 * Base subtitle decoder that pools 10 input buffers and 2 output buffers. Filled inputs are held
 * in a priority queue ordered by end-of-stream flag, then timestamp, then queue order. Each input
 * is decoded only once the position set by setPositionUs has reached its timestamp. Callers follow
 * the cycle dequeueInputBuffer, fill, queueInputBuffer, then dequeueOutputBuffer. Subclasses
 * supply decode, isNewSubtitleDataAvailable and createSubtitle. Output buffers return themselves
 * to the pool when released.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class QueuedSubtitleDecoder implements SubtitleDecoder {
    /**
     * Input buffers move between availableInputs, pendingInput and queuedInputs, and flush sends
     * them all back here.
     */
    public final ArrayDeque<InputBuffer> availableInputs;


    public final ArrayDeque<SubtitleOutputBuffer> availableOutputs;
    /**
     * Source of sequence numbers that order buffers with equal timestamps by the order in which
     * they were queued.
     */
    public long inputCounter;

    /**
     * The one buffer handed out by dequeueInputBuffer and not yet passed to queueInputBuffer. At
     * most one is out at a time.
     */
    @Nullable
    public InputBuffer pendingInput;
    public final PriorityQueue<InputBuffer> queuedInputs;
    /**
     * Playback position in microseconds. Queued inputs with a later timeUs wait here undecoded.
     */
    public long position = 0;

    public static final class OutputBuffer extends SubtitleOutputBuffer {
        public final com.google.android.exoplayer2.decoder.OutputBuffer.Owner<OutputBuffer> owner;

        public OutputBuffer(MultiEventHandler multiEventHandler) {
            this.owner = multiEventHandler;
        }

        @Override
        public final void release() {
            // The owner's target is cast back to the decoder, so the released buffer is cleared
            // and put back in availableOutputs for reuse.
            QueuedSubtitleDecoder queuedSubtitleDecoder = (QueuedSubtitleDecoder) ((MultiEventHandler) this.owner).target;
            // getClass() acts as a null check: it throws NullPointerException if the target is
            // null, before anything is cleared.
            queuedSubtitleDecoder.getClass();
            clear();
            queuedSubtitleDecoder.availableOutputs.add(this);
        }
    }

    public QueuedSubtitleDecoder() {
        ArrayDeque<InputBuffer> arrayDeque = new ArrayDeque<>();
        this.availableInputs = arrayDeque;
        for (int i = 0; i < 10; i++) {
            arrayDeque.add(new InputBuffer());
        }
        this.availableOutputs = new ArrayDeque<>();
        for (int i2 = 0; i2 < 2; i2++) {
            this.availableOutputs.add(new OutputBuffer(new MultiEventHandler(this, 7)));
        }
        this.queuedInputs = new PriorityQueue<>();
    }

    public abstract Subtitle createSubtitle();

    public abstract void decode(InputBuffer inputBuffer);

    @Override
    @Nullable
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        ArrayDeque<SubtitleOutputBuffer> arrayDeque = this.availableOutputs;
        // With no free output buffer nothing can be returned, so every queued input stays
        // untouched.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        while (!this.queuedInputs.isEmpty()) {
            InputBuffer head = this.queuedInputs.peek();
            int apiLevel = Util.SDK_INT;
            // Outside end-of-stream buffers, the head has the smallest timestamp, so a future head
            // means no other timed input is ready. With position 2,000,000 and head at 2,500,000,
            // the method returns null.
            if (head.timeUs > this.position) {
                break;
            }
            InputBuffer inputBuffer = this.queuedInputs.poll();
            boolean hasFlag = inputBuffer.isEndOfStream();
            ArrayDeque<InputBuffer> arrayDeque2 = this.availableInputs;
            if (hasFlag) {
                SubtitleOutputBuffer subtitleOutputBuffer = arrayDeque.pollFirst();
                // Passes the input's end-of-stream state on as flag 4 on the output, and recycles
                // the input.
                subtitleOutputBuffer.addFlag(4);
                inputBuffer.clear();
                arrayDeque2.add(inputBuffer);
                return subtitleOutputBuffer;
            }
            // When decoding yields nothing new, the input is recycled and the loop moves on to the
            // next ready input in the same call.
            decode(inputBuffer);
            if (isNewSubtitleDataAvailable()) {
                Subtitle createSubtitle = createSubtitle();
                SubtitleOutputBuffer subtitleOutputBuffer2 = arrayDeque.pollFirst();
                subtitleOutputBuffer2.setContent(inputBuffer.timeUs, createSubtitle, Long.MAX_VALUE);
                inputBuffer.clear();
                arrayDeque2.add(inputBuffer);
                return subtitleOutputBuffer2;
            }
            inputBuffer.clear();
            arrayDeque2.add(inputBuffer);
        }
        return null;
    }

    @Override
    @Nullable
    public final SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        ArrayDeque<InputBuffer> arrayDeque = this.availableInputs;
        // Handing out a second buffer before the first is queued throws IllegalStateException.
        Assertions.checkState(this.pendingInput == null);
        if (arrayDeque.isEmpty()) {
            return null;
        }
        InputBuffer pollFirst = arrayDeque.pollFirst();
        this.pendingInput = pollFirst;
        return pollFirst;
    }

    @Override
    public void flush() {
        // Resets sequencing and position, and returns queued and pending inputs to the pool.
        // Output buffers held by callers are not reclaimed here.
        this.inputCounter = 0L;
        this.position = 0L;
        while (!this.queuedInputs.isEmpty()) {
            InputBuffer inputBuffer = this.queuedInputs.poll();
            int apiLevel = Util.SDK_INT;
            inputBuffer.clear();
            this.availableInputs.add(inputBuffer);
        }
        InputBuffer inputBuffer2 = this.pendingInput;
        if (inputBuffer2 != null) {
            inputBuffer2.clear();
            this.availableInputs.add(inputBuffer2);
            this.pendingInput = null;
        }
    }

    public abstract boolean isNewSubtitleDataAvailable();

    @Override
    public void release() {
    }

    @Override
    public final void queueInputBuffer(SubtitleInputBuffer subtitleInputBuffer) throws SubtitleDecoderException {
        // Only the buffer last handed out may be queued; any other throws
        // IllegalArgumentException.
        Assertions.checkArgument(subtitleInputBuffer == this.pendingInput);
        InputBuffer inputBuffer = (InputBuffer) subtitleInputBuffer;
        // Decode-only buffers go straight back to the pool and are never decoded.
        if (inputBuffer.isDecodeOnly()) {
            inputBuffer.clear();
            this.availableInputs.add(inputBuffer);
        } else {
            long j = this.inputCounter;
            this.inputCounter = 1 + j;
            // Post-increment, so the first queued buffer gets sequence number 0.
            inputBuffer.sequenceNumber = j;
            this.queuedInputs.add(inputBuffer);
        }
        this.pendingInput = null;
    }

    @Override
    public final void setPositionUs(long j) {
        this.position = j;
    }

    public static final class InputBuffer extends SubtitleInputBuffer implements Comparable<InputBuffer> {
        public long sequenceNumber;

        /**
         * Uses the sign of the long difference instead of casting it to int. For equal times,
         * sequence numbers 3 and 5 give -2, which returns -1.
         */
        @Override // java.lang.Comparable
        public final int compareTo(InputBuffer inputBuffer) {
            // buffers flagged with 4 sort after all others
            boolean hasFlag = isEndOfStream();
            if (hasFlag != inputBuffer.isEndOfStream()) {
                return hasFlag ? 1 : -1;
            }
            long j = this.timeUs;
            long j2 = inputBuffer.timeUs;
            long j3 = j - j2;
            if (j3 == 0) {
                j3 = this.sequenceNumber - inputBuffer.sequenceNumber;
                if (j3 == 0) {
                    return 0;
                }
            }
            return j3 > 0 ? 1 : -1;
        }
    }
}
