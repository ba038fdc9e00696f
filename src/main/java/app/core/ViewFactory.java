/*
 * Single-method contract that builds a Fresco CloseableImage from an EncodedImage, using the given
 * int, QualityInfo and ImageDecodeOptions.
 */
package app.core;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

public interface ViewFactory {
    CloseableImage create(EncodedImage bitmap, int backgroundColor, QualityInfo keyInfo, ImageDecodeOptions callback);
}
