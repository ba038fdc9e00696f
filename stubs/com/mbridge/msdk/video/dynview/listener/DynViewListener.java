// Stand-in for the Mintegral SDK (com.mbridge.msdk), an ad service that is not rebuilt here.
package com.mbridge.msdk.video.dynview.listener;

import com.mbridge.msdk.video.dynview.DynamicViewHolder;
import com.mbridge.msdk.video.dynview.error.DynViewError;

public interface DynViewListener {
    void onSuccess(DynamicViewHolder holder);

    void onError(DynViewError error);
}
