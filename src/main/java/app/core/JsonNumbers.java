package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Lottie's number reading (com.airbnb.lottie.parser.JsonUtils.valueFromObject), which Lottie keeps
 * package-private.
 */
public final class JsonNumbers {
    private JsonNumbers() {
    }

    /**
     * Reads a number, or the first number of an array (the rest of the array is skipped). Any
     * other token is an error.
     */
    public static float readValue(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
