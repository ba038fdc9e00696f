package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Lottie's value parser (com.airbnb.lottie.parser.ValueParser), which Lottie keeps package-private:
 * reads one value from the JSON reader, scaling lengths by the given factor. The merged AdsHelper
 * (color) and AppUtils (integer) carry parsers of this kind.
 */
public interface LottieValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
