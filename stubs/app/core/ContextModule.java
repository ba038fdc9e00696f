// Stand-in for Yandex AppMetrica's context module (com.yandex.metrica internals), which no registry here serves.
package app.core;

import android.content.Context;

public class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
