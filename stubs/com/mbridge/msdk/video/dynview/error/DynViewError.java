// Stand-in for the Mintegral SDK (com.mbridge.msdk), an ad service that is not rebuilt here.
package com.mbridge.msdk.video.dynview.error;

public class DynViewError {
    private final String errorMessage;

    public DynViewError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
