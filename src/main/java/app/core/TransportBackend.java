package app.core;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * The HTTP backend of the bundled transport copy (its requests are sent by ActionDispatcher kind
 * 5): the encoder of the request body and the read timeout.
 */
public final class TransportBackend {
    public final DataEncoder encoder;
    public final int readTimeoutMillis;

    public TransportBackend(DataEncoder encoder, int readTimeoutMillis) {
        this.encoder = encoder;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public static final class Request {
        public final URL url;
        public final Object payload;
        public final String apiKey;

        public Request(URL url, Object payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    /**
     * A status code, the address to send to instead (a redirect), and how long to wait before the
     * next request.
     */
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
