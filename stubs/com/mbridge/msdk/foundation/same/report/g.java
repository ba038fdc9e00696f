// Stand-in for the Mintegral SDK (com.mbridge.msdk), an ad service that is not rebuilt here.
package com.mbridge.msdk.foundation.same.report;

/** A report of the SDK's own events; the stand-in sends no report. */
public class g {
    private final String value;

    private g(String value) {
        this.value = value;
    }

    public static class a {
        private final String value;

        public a(String value) {
            this.value = value;
        }

        public g a() {
            return new g(value);
        }
    }
}
