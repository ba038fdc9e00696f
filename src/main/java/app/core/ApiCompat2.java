/*
 * Wraps single ImageDecoder and JobInfo.Builder calls in static methods, so callers can choose a
 * bitmap allocator or attach a network requirement to a job through one call.
 */
package app.core;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;

/**
 * Static helpers for ImageDecoder and JobInfo.Builder calls.
 */
public final class ApiCompat2 {

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // Software allocation keeps decoded pixels in ordinary memory, where they can be read and
        // changed; hardware bitmaps cannot.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void applyRequiredNetwork(JobInfo.Builder jobInfoBuilder,
                                            NetworkRequest networkRequest) {
        jobInfoBuilder.setRequiredNetwork(networkRequest);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
