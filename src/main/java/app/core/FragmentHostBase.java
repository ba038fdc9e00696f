/*
 * Abstract fragment host base that holds one activity, used as both activity and context, and a
 * Handler made at construction. Subclasses supply the host, the layout inflater, release, dump and
 * feature checks on top of these shared fields.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainer;
import androidx.fragment.app.FragmentManager;

import java.io.PrintWriter;

public abstract class FragmentHostBase<E> extends FragmentContainer {

    public final FragmentManager lifecycleHelper = new FragmentManager() {
    };

    @Nullable
    public final Activity activity;

    @NonNull
    public final Context context;
    @NonNull
    public final Handler handler;

    public FragmentHostBase(@NonNull FragmentActivity activity) {
        // new Handler() binds to the Looper of the constructing thread, so the host must be built
        // on a thread that has one, or this throws.
        Handler handler = new Handler();
        this.activity = activity;
        // A null activity stops construction with this NullPointerException, so any built instance
        // has a non-null context.
        if (activity == null) {
            throw new NullPointerException("context == null");
        }
        this.context = activity;
        this.handler = handler;
    }

    @Nullable
    public abstract FragmentActivity getHost();

    @NonNull
    public abstract LayoutInflater createLayoutInflater();

    public abstract void release();

    public abstract void dump(@NonNull PrintWriter writer, @Nullable String[] args);

    public abstract boolean supportsFeature(@NonNull String name);
}
