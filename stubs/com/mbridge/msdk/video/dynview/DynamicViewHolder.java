// Stand-in for the Mintegral SDK (com.mbridge.msdk), an ad service that is not rebuilt here.
package com.mbridge.msdk.video.dynview;

import android.view.View;

import java.util.Map;

public class DynamicViewHolder {
    private final View view;
    private final Map<String, Object> extra;

    public DynamicViewHolder(View view, Map<String, Object> extra) {
        this.view = view;
        this.extra = extra;
    }

    public View getView() {
        return view;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }
}
