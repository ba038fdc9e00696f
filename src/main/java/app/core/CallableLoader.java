/*
 * Wraps ContentLoader.load in a Callable so a sticker pack, identified by stickerPackId and
 * authority, can be loaded on an executor; call() returns the loader's result unchanged and lets
 * its exceptions propagate.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CallableLoader implements Callable {
    public final Context context;
    public final String stickerPackId;
    public final String authority;

    public CallableLoader(Context context, String stickerPackId, String authority) {
            this.context = context;
            this.stickerPackId = stickerPackId;
            this.authority = authority;
         }

    @Override
    public final Object call() throws Exception {
            return ContentLoader.load(context, stickerPackId, authority);
         }
}
