/*
 * Runs one pending image job for ImageJobScheduler: it takes the queued image and status under the
 * scheduler's lock, processes them outside the lock, then closes the image and reports completion.
 */
package app.core;

import android.os.SystemClock;

import com.facebook.imagepipeline.image.EncodedImage;

public final class FlushRunnable implements Runnable {
    public final ImageJobScheduler owner;

    public FlushRunnable(ImageJobScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ImageJobScheduler scheduler = this.owner;
        long uptimeMillis = SystemClock.uptimeMillis();
        EncodedImage image;
        int status;
        // take the pending job and record when it started
        synchronized (scheduler) {
            image = scheduler.image;
            status = scheduler.status;
            // The fields are read and cleared together under the lock, so no other synchronized
            // access still sees this image as pending.
            scheduler.image = null;
            scheduler.status = 0;
            scheduler.state = 3;
            scheduler.startTime = uptimeMillis;
        }
        try {
            if (ImageJobScheduler.shouldProcess(image, status)) {
                scheduler.jobRunnable.run(image, status);
            }
        } finally {
            EncodedImage.closeSafely(image);
            scheduler.onJobFinished();
        }
    }
}
