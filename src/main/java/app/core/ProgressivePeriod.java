package app.core;

import com.google.android.exoplayer2.source.SampleQueue;

/**
 * Media period of a progressive stream: one sample queue per track.
 */
public final class ProgressivePeriod {
    public SampleQueue[] sampleQueues = new SampleQueue[0];

    /**
     * The largest timestamp queued in any sample queue, or Long.MIN_VALUE when none has a sample.
     */
    public final long largestQueuedTimestampUs() {
        long largest = Long.MIN_VALUE;
        for (SampleQueue sampleQueue : sampleQueues) {
            largest = Math.max(largest, sampleQueue.getLargestQueuedTimestampUs());
        }
        return largest;
    }

    /**
     * Loads the stream of the period from a seek position. Stream metadata goes to its own
     * trackOutput; seenMetadata tells whether any has been written since loading began.
     */
    public static final class Loadable implements ZeroTrimDataSource.Callback {
        public final ProgressivePeriod this$0;
        public final SampleQueue trackOutput;
        public final long seekTimeUs;
        public boolean seenMetadata;

        public Loadable(ProgressivePeriod period, SampleQueue trackOutput, long seekTimeUs) {
            this.this$0 = period;
            this.trackOutput = trackOutput;
            this.seekTimeUs = seekTimeUs;
        }
    }
}
