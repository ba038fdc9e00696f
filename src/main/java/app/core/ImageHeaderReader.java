/*
 * Detects an image stream's format from its first header bytes, using one lazily created shared
 * checker. A markable stream is left at its start.
 */
package app.core;

import com.facebook.common.internal.ByteStreams;
import com.facebook.common.internal.Preconditions;
import com.facebook.imageformat.DefaultImageFormatChecker;
import com.facebook.imageformat.ImageFormat;

import java.io.IOException;
import java.io.InputStream;

public final class ImageHeaderReader {
    public static ImageHeaderReader sharedInstance;
    public final DefaultImageFormatChecker decoder = new DefaultImageFormatChecker();
    /**
     * Fixed once per instance; it sizes both the buffer and the mark limit.
     */
    public int headerSize = decoder.getHeaderSize();

    public static ImageFormat readImageType(InputStream stream) throws IOException {
        ImageHeaderReader instance;
        // The class lock means the shared instance is created once, even when the first calls run
        // concurrently.
        synchronized (ImageHeaderReader.class) {
            if (ImageHeaderReader.sharedInstance == null) {
                ImageHeaderReader.sharedInstance = new ImageHeaderReader();
            }
            instance = ImageHeaderReader.sharedInstance;
        }
        instance.getClass();
        stream.getClass();
        int size = instance.headerSize;
        byte[] buffer = new byte[size];
        Preconditions.checkArgument(Boolean.TRUE);
        int read;
        // When possible, peek at the header and rewind so the stream is not consumed.
        if (stream.markSupported()) {
            try {
                stream.mark(size);
                // A short stream can yield fewer bytes than size; only the count actually read is
                // passed to the checker.
                read = ByteStreams.read(stream, buffer, 0, size);
            } finally {
                // Runs even if reading throws, so the stream is rewound either way.
                stream.reset();
            }
        } else {
            read = ByteStreams.read(stream, buffer, 0, size);
        }
        ImageFormat type = instance.decoder.determineFormat(buffer, read);
        ImageFormat unknownType = ImageFormat.UNKNOWN;
        return type == unknownType ? unknownType : type;
    }
}
