/*
 * Reads from an upstream whose data repeats runs of blockSize payload bytes, each followed by a
 * block made of one length byte that counts 16-byte units and then that many bytes. read gives
 * callers only payload bytes, with remaining counting how many are left before the next block.
 * When remaining reaches zero, read consumes the block, strips its trailing zero padding and
 * writes what is left as one sample to the loadable's track output. trimCallback must be a
 * ProgressivePeriod.Loadable, since read casts it to one, and open and close throw here.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Wraps an upstream whose data carries a length-prefixed block after every {@code blockSize} bytes.
 * The blocks are left out of what {@link #read} returns; non-empty ones go to the loadable's sample queue.
 */
public final class ZeroTrimDataSource implements DataSource {

    public final DataSource upstream;
    /**
     * One-byte buffer for reading each block's length byte.
     */
    public final byte[] singleByte;

    public final Callback trimCallback;
    public final int blockSize;

    /**
     * Payload bytes left before the next block; it starts at blockSize and reaches 0 only after a
     * full run, which makes the next read consume a block.
     */
    public int remaining;

    /**
     * Wraps the given {@code upstream}.
     *
     * @param upstream The upstream for this source.
     * @param blockSize number of data bytes between two blocks
     */
    public ZeroTrimDataSource(StatsDataSource upstream, int blockSize, Callback trimCallback) {
        // blockSize must be positive, otherwise IllegalArgumentException is thrown.
        Assertions.checkArgument(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.trimCallback = trimCallback;
        singleByte = new byte[1];

        remaining = blockSize;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        DataReader reader = upstream;
        // A block is read only at a run boundary, never in the middle of a run.
        if (remaining == 0) {
            boolean blockRead = false;
            readBlock:
            {
                // the block starts with its length in units of 16 bytes
                if (reader.read(singleByte, 0, 1) != -1) {
                    // Masking turns the signed byte into 0 to 255 and the shift multiplies by 16,
                    // so 0x03 gives 48 bytes and 0xFF gives 4080.
                    int length = (singleByte[0] & 0xFF) << 4;
                    // A length of 0 is an empty block: nothing follows the length byte, and
                    // payload reading resumes straight away.
                    if (length != 0) {
                        byte[] blockBuffer = new byte[length];
                        int position = 0;
                        for (int toRead = length; toRead > 0; ) {
                            int numRead = reader.read(blockBuffer, position, toRead);
                            if (numRead == -1) {
                                // End of input inside the block leaves blockRead false, so read
                                // returns -1.
                                break readBlock;
                            }
                            position += numRead;
                            toRead -= numRead;
                        }
                        // trailing zeros are padding
                        while (length > 0 && blockBuffer[length - 1] == 0) {
                            length--;
                        }
                        // An all-zero block trims down to 0 and is dropped; 48 bytes ending in
                        // five zeros leave a 43-byte sample.
                        if (length > 0) {
                            ProgressivePeriod.Loadable loadable = (ProgressivePeriod.Loadable) trimCallback;
                            long timeUs;
                            // The first sample is stamped with the seek time; later ones take the
                            // larger of the seek time and the largest timestamp already queued, so
                            // no sample is stamped earlier than either.
                            if (!loadable.seenMetadata) {
                                timeUs = loadable.seekTimeUs;
                            } else {
                                timeUs = Math.max(loadable.this$0.largestQueuedTimestampUs(), loadable.seekTimeUs);
                            }
                            SampleQueue output = loadable.trackOutput;
                            // copy the block into the queue's allocations
                            output.sampleData(new ParsableByteArray(blockBuffer, length), length);
                            // Flag 1 is the key-frame flag; size length with offset 0 ends the
                            // sample at the data just written, and there is no encryption data.
                            output.sampleMetadata(timeUs, 1, length, 0, null);
                            // From now on samples take their time from the queue as well as the
                            // seek time.
                            loadable.seenMetadata = true;
                        }
                    }
                    blockRead = true;
                }
            }
            // No block means input ended where the length byte or the block bytes were expected,
            // reported as -1.
            if (!blockRead) {
                return -1;
            }
            // A new run of blockSize payload bytes starts after each block.
            remaining = blockSize;
        }

        // Capping at remaining keeps one call from running into the next block: with remaining 10
        // and readLength 4096, at most 10 bytes come back.
        int numRead = reader.read(buffer, offset, Math.min(remaining, readLength));
        if (numRead != -1) {
            // On -1 remaining is left as it is, so a repeated call runs into end of input again.
            remaining -= numRead;
        }
        return numRead;
    }

    @Nullable
    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    public interface Callback {}
}
