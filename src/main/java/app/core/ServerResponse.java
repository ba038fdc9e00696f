/*
 * Parses the transport server's JSON reply into a ServerResponse. fromJson reads one object, and a
 * repeated nextRequestWaitMillis field overwrites the earlier one. Other fields are skipped, and
 * the JsonReader and its underlying reader are closed on every path.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * The transport server's answer: how long to wait before the next request
 * ("nextRequestWaitMillis", a number or a string; 0 when absent).
 */
public final class ServerResponse {
    public final long nextRequestWaitMillis;

    public ServerResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static ServerResponse fromJson(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            long wait = 0L;
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    // A string value such as "5000" goes through Long.parseLong, so a non-numeric
                    // string throws NumberFormatException.
                    wait = json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
                } else {
                    json.skipValue();
                }
            }
            json.endObject();
            return new ServerResponse(wait);
        } finally {
            json.close();
        }
    }
}
