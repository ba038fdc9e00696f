// Stand-in for a Yandex AppMetrica component built over a context (com.yandex.metrica internals), which no registry here serves.
package app.core;

import android.content.Context;

public class ContextComponent {
    public final Context context;
    public final ComponentDependency dependency;

    public ContextComponent(Context context, ComponentDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
