/*
 * Recycles Glide resources, either at once on the caller's thread or by posting them to the main
 * thread's handler. dispatch recycles in place only when it is not already inside such a recycle
 * and the caller passes isCacheable false; otherwise the resource rides as a message's obj to
 * MessageCallback, which recycles it on the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public final class MessageDispatcher {

    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    public boolean running;

    public final synchronized void dispatch(Resource<?> resource, boolean isCacheable) {
        // running catches a recycle that calls back into dispatch on the same thread; Java locks
        // are reentrant, so synchronized alone would let that nested call recycle in place too.
        if (!running && !isCacheable) {
            // Recycle right away unless this is a reentrant call; otherwise post it to the main thread.
            running = true;
            resource.recycle();
            running = false;
        } else {
            handler.obtainMessage(MSG_RECYCLE_RESOURCE, resource).sendToTarget();
        }
    }
    private static final int MSG_RECYCLE_RESOURCE = 1;

    public static final class MessageCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message inputMessage) {
            if (inputMessage.what == MSG_RECYCLE_RESOURCE) {
                Resource<?> resource = (Resource<?>) inputMessage.obj;
                resource.recycle();
                return true;
            }
            // Returning false for any other code lets the handler's own handleMessage deal with
            // the message.
            return false;
        }
    }
}
