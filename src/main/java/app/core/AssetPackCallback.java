package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.AssetPackException;

import java.util.ArrayList;

/**
 * Callback for Asset Packs service calls. Each callback releases the pending task on the
 * service connection and logs the call; an error fails the task with the reported error code.
 */
public class AssetPackCallback extends AssetPackCallbackStub {
    public final AssetPackService owner;
    public final TaskCompletion listener;

    public AssetPackCallback(AssetPackService owner, TaskCompletion listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onGetSessionStates(ArrayList states) {
        owner.serviceConnection.finishTask(listener);
        AssetPackService.logger.debug("onGetSessionStates");
    }

    @Override
    public void onKeepAlive2(Bundle extras, Bundle metadata) {
        // Unlike the other callbacks, this one releases the task on keepAliveConnection rather
        // than serviceConnection.
        owner.keepAliveConnection.finishTask(listener);
        AssetPackService.logger.debug("onKeepAlive(%b)", extras.getBoolean("keep_alive"));
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle extras, Bundle metadata) throws RemoteException {
        owner.serviceConnection.finishTask(listener);
        AssetPackService.logger.debug("onGetChunkFileDescriptor");
    }

    @Override
    public void onError2(Bundle extras) {
        owner.serviceConnection.finishTask(listener);
        // Bundle.getInt returns 0 when "error_code" is absent. The exception then carries code 0.
        int errorCode = extras.getInt("error_code");
        AssetPackService.logger.error("onError(%d)", errorCode);
        // The task is released before the listener is failed, so the connection never waits on a
        // failed call.
        listener.setException(new AssetPackException(errorCode));
    }
}
