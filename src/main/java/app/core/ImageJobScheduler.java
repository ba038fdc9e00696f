package app.core;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.JobScheduler;

import java.util.concurrent.Executor;

/**
 * Runs the job on the latest image handed to it, one run at a time on the executor. state is
 * IDLE, QUEUED, RUNNING, or RUNNING_AND_PENDING when a new image arrived during a run; startTime
 * is when the current run began.
 */
public final class ImageJobScheduler {
    public static final int IDLE = 1;
    public static final int QUEUED = 2;
    public static final int RUNNING = 3;
    public static final int RUNNING_AND_PENDING = 4;

    public final Executor executor;
    public final JobScheduler.JobRunnable jobRunnable;
    public EncodedImage image;
    public int status;
    public int state = IDLE;
    public long startTime;

    public ImageJobScheduler(Executor executor, JobScheduler.JobRunnable jobRunnable) {
        this.executor = executor;
        this.jobRunnable = jobRunnable;
    }

    /**
     * A final or placeholder result is always processed; any other only with a valid image.
     */
    public static boolean shouldProcess(EncodedImage image, int status) {
        return BaseConsumer.isLast(status)
                || BaseConsumer.statusHasFlag(status, Consumer.IS_PLACEHOLDER)
                || EncodedImage.isValid(image);
    }

    /**
     * After a run, the job runs again if an image arrived meanwhile; otherwise the scheduler is
     * idle.
     */
    public final void onJobFinished() {
        boolean runAgain;
        synchronized (this) {
            if (state == RUNNING_AND_PENDING) {
                state = QUEUED;
                runAgain = true;
            } else {
                state = IDLE;
                runAgain = false;
            }
        }
        if (runAgain) {
            executor.execute(new FlushRunnable(this));
        }
    }
}
