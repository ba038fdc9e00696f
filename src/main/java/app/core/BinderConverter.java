package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a bound service's binder into its service interface.
 */
public interface BinderConverter {
    IInterface asInterface(IBinder binder);
}
