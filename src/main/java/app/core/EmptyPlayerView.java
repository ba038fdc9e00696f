/*
 * Player view with no player attached: getAttachedPlayer always returns null. It is styled with
 * the library's divImageStyle attribute and keeps the context it was built with.
 */
package app.core;

import android.content.Context;

import com.yandex.div.core.player.DivPlayerView;
import com.yandex.mobile.ads.R;

public final class EmptyPlayerView extends DivPlayerView {

    public final Context context;

    public EmptyPlayerView(Context context) {
        super(context, null, R.attr.divImageStyle);
        this.context = context;
    }

    @Override
    public AttachedPlayer getAttachedPlayer() {
        return null;
    }
}
