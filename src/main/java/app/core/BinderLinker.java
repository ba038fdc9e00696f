/*
 * Finishes a service binding once its IBinder arrives. It turns the binder into the service
 * interface on the shared ServiceConnectionManager and registers the manager's death recipient. It
 * then clears the in-progress flag and runs, in list order, the tasks queued meanwhile.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderLinker extends ExceptionCallbackRunnable {

    public final BinderConnection owner;
    public final IBinder binder;

    public BinderLinker(BinderConnection connection, IBinder iBinder) {
        this.owner = connection;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        BinderConnection connection = owner;
        ServiceConnectionManager manager = connection.manager;
        manager.service = (IInterface) manager.binderConverter.asInterface(binder);
        ServiceConnectionManager linkedManager = connection.manager;
        linkedManager.logger.debug("linkToDeath");
        try {
            linkedManager.service.asBinder().linkToDeath(linkedManager.deathRecipient, 0);
        } catch (RemoteException e) {
            // A RemoteException here means the remote process has already died; it is only logged,
            // and the queued tasks still run.
            linkedManager.logger.error(e, "linkToDeath failed", new Object[0]);
        }
        linkedManager.bindingInProgress = false;
        for (Runnable runnable : (ArrayList<Runnable>) linkedManager.pendingTasks) {
            runnable.run();
        }
        // Cleared after the loop, so each queued task runs once.
        linkedManager.pendingTasks.clear();
    }
}
