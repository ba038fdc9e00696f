package app.core;

import android.content.Context;

/**
 * A service over a context and a store, both kept as given.
 */
public class ServiceImpl {
    public final Context context;
    public final Store store;

    public ServiceImpl(Context context, Store store) {
        this.context = context;
        this.store = store;
    }
}
