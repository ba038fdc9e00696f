/*
 * Binder interface through which another process is told which tables were invalidated, passed as
 * an array of names. The Proxy writes the interface token and the array into a Parcel and sends it
 * to the remote IBinder. The Stub base class is for implementations on the receiving side.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void notifyTablesInvalidated(String[] strings) throws RemoteException;

    abstract class Stub extends Binder implements InvalidationCallback {
        public static final int TRANSACTION_notifyTables;

        static {
            TRANSACTION_notifyTables = 0;
        }

        public static final class Proxy implements InvalidationCallback {
            public final IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final void notifyTablesInvalidated(String[] strings) throws RemoteException {
                // The Parcel comes from the pool and is recycled in the finally block, even when
                // transact throws RemoteException.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(strings);
                    // Flag 1 is FLAG_ONEWAY and the reply Parcel is null, so the call returns
                    // without waiting for the other process.
                    if (!this.remote.transact(1, data, null, 1)) {
                        int transaction = Stub.TRANSACTION_notifyTables;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
