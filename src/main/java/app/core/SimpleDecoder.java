/*
 * Base for a decoder that moves buffers between a caller thread and its own decode thread. The
 * caller dequeues a free input buffer, fills it and queues it; the decode thread waits on lock
 * until an input is queued and an output buffer is free, decodes outside the lock, then queues the
 * output and returns the input to the free pool. Pool counts, queues, the stored exception and the
 * flushed and released flags are read and written under lock. Once a decode error is stored, each
 * dequeue and queue call rethrows it.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends OutputBuffer, E extends DecoderException> implements BufferDecoder {
    /**
     * Free input buffers form a stack in the first availableInputBufferCount slots; dequeue pops
     * the top and returns push onto it.
     */
    public final I[] availableInputBuffers;
    public int availableInputBufferCount;
    /**
     * Free output buffers form a stack the same way; the decode thread pops the top one for each
     * decode.
     */
    public final O[] availableOutputBuffers;
    public int availableOutputBufferCount;
    @Nullable
    public I inputBuffer;
    public final DecodeThread decodeThread;
    public final Object lock = new Object();
    public final ArrayDeque<I> queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<O> queuedOutputBuffers = new ArrayDeque<>();
    @Nullable
    public SubtitleDecoderException exception;
    /**
     * Set by flush; the next decode reads it as its reset argument and clears it.
     */
    public boolean flushed;
    public boolean released;

    @Nullable
    public abstract SubtitleDecoderException decode(DecoderInputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset);

    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        // The given arrays are filled with new buffers, so their initial contents are overwritten.
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = (I) new SubtitleInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            // This cast, and the one for the thread, require the instance to be a
            // SimpleSubtitleDecoder.
            this.availableOutputBuffers[i2] = (O) new SimpleSubtitleOutputBuffer((SimpleSubtitleDecoder) this);
        }
        this.decodeThread = new DecodeThread((SimpleSubtitleDecoder) this);
        // The thread starts inside this constructor, before any subclass constructor body has run.
        this.decodeThread.start();
    }

    @Override
    @Nullable
    public final Object dequeueInputBuffer() throws DecoderException {
        synchronized (this.lock) {
            if (this.exception != null) {
                throw this.exception;
            }
            // Only one input buffer may be out at a time; dequeuing twice without queueing fails
            // this check.
            Assertions.checkState(this.inputBuffer == null);
            // With no free buffer the caller gets null and no buffer is marked as out.
            if (this.availableInputBufferCount == 0) {
                this.inputBuffer = null;
                return null;
            }
            I[] buffers = this.availableInputBuffers;
            // Example: with 2 free buffers the count drops to 1 and slot 1 is handed out.
            int i = this.availableInputBufferCount - 1;
            this.availableInputBufferCount = i;
            I buffer = buffers[i];
            this.inputBuffer = buffer;
            return buffer;
        }
    }

    @Override
    public final void queueInputBuffer(SubtitleInputBuffer buffer) throws DecoderException {
        synchronized (this.lock) {
            if (this.exception != null) {
                throw this.exception;
            }
            // Only the buffer returned by dequeueInputBuffer may be queued.
            Assertions.checkArgument(buffer == this.inputBuffer);
            ((ArrayDeque) this.queuedInputBuffers).addLast(buffer);
            // Wake the decode thread when an input and a free output buffer are both available
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                // notify wakes the single decode thread waiting on lock.
                this.lock.notify();
            }
            this.inputBuffer = null;
        }
    }

    @Override
    @Nullable
    public final Object dequeueOutputBuffer() throws DecoderException {
        synchronized (this.lock) {
            if (this.exception != null) {
                throw this.exception;
            }
            // Outputs come out in the order the decode thread queued them.
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return this.queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // Marks the next decode as a reset, and makes a decode already in progress release its
            // output instead of queueing it.
            this.flushed = true;
            I pending = this.inputBuffer;
            // The buffer held by the caller is taken back, cleared and pushed onto the free stack.
            if (pending != null) {
                pending.clear();
                I[] buffers = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                buffers[i] = pending;
                this.inputBuffer = null;
            }
            // Queued but undecoded inputs are cleared and pushed back onto the free stack.
            while (!this.queuedInputBuffers.isEmpty()) {
                I removeFirst = this.queuedInputBuffers.removeFirst();
                removeFirst.clear();
                I[] buffers2 = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                buffers2[i2] = removeFirst;
            }
            // Decoded outputs the caller has not taken are released.
            while (!this.queuedOutputBuffers.isEmpty()) {
                this.queuedOutputBuffers.removeFirst().release();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            // Wakes the decode thread so its wait loop sees released and decodeNextBuffer returns
            // false.
            this.lock.notify();
        }
        try {
            // Blocks until the decode thread ends; an interrupt here restores the thread's
            // interrupt flag instead of propagating.
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final boolean decodeNextBuffer() throws InterruptedException {
        I buffer;
        O outputBuffer;
        boolean reset;
        synchronized (this.lock) {
            // Waits while not released and either no input is queued or no output buffer is free.
            while (!this.released && !(!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            // Takes the oldest queued input and the top free output.
            buffer = this.queuedInputBuffers.removeFirst();
            O[] outputBuffers = this.availableOutputBuffers;
            int i2 = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i2;
            outputBuffer = outputBuffers[i2];
            // Reading and clearing flushed together under the lock means a flush before this point
            // becomes the reset of this decode only.
            reset = this.flushed;
            this.flushed = false;
        }
        // An end-of-stream input only sets flag 4 on the output; decode is not called for it.
        if (buffer.isEndOfStream()) {
            outputBuffer.addFlag(4);
        } else {
            if (buffer.isDecodeOnly()) {
                // A decode-only input marks its output with the Integer.MIN_VALUE flag before
                // decoding.
                outputBuffer.addFlag(Integer.MIN_VALUE);
            }
            SubtitleDecoderException subtitleDecoderException;
            try {
                // Decoding runs outside the lock so the caller can keep queueing and dequeueing;
                // runtime errors and out-of-memory are wrapped into the stored exception.
                subtitleDecoderException = decode(buffer, outputBuffer, reset);
            } catch (RuntimeException e) {
                subtitleDecoderException = new SubtitleDecoderException("Unexpected decode error", e);
            } catch (OutOfMemoryError e2) {
                subtitleDecoderException = new SubtitleDecoderException("Unexpected decode error", e2);
            }
            // On failure the exception is stored for the caller's next call and false stops the
            // decode thread.
            if (subtitleDecoderException != null) {
                synchronized (this.lock) {
                    this.exception = subtitleDecoderException;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // If flush ran during decode the output is released, as is a decode-only output; only
            // the rest reach the caller's queue.
            if (this.flushed) {
                outputBuffer.release();
            } else if (outputBuffer.isDecodeOnly()) {
                outputBuffer.release();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input is cleared and returned to the free stack on every path that reaches here.
            buffer.clear();
            I[] buffers = this.availableInputBuffers;
            int i3 = this.availableInputBufferCount;
            this.availableInputBufferCount = i3 + 1;
            buffers[i3] = buffer;
        }
        return true;
    }
}
