package com.valsanor.statussaver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.core.ActivityRegistry;
import app.core.AdsHelper;
import app.core.AppContextHolder;
import app.core.PrefsHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.soloader.nativeloader.SystemDelegate;
import com.valsanor.statussaver.ui.activity.MainActivity;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;

/**
 * Application subclass that also observes lifecycle events. onCreate sets up image loading, native
 * code, preferences and the activity registry.
 */
public final class App extends AppContextHolder implements DefaultLifecycleObserver, Configuration.Provider {
    public static final Companion companion = new Companion();
    public static App instance;
    public boolean initialized;

    /**
     * CoreAdsApplication's hooks, for when it is part of the Application chain (its onCreate,
     * reached through super.onCreate, runs the SDK's start-up): initSubclassConfig runs after the
     * SDK's own set-up and before AdsController reads its config, and the app adds no settings of
     * its own there.
     */
    public final void initSubclassConfig() {
    }

    /**
     * Called by the SDK's process observer when the app comes to the foreground; the app's own
     * reaction is in onResume(LifecycleOwner) below.
     */
    public final void onAppForeground() {
    }

    /**
     * WorkManager is started on demand with this configuration (the reminder worker), since no
     * start-up provider runs it.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // A missing or cleared reference gives null, which is not a MainActivity, so the flag is
        // false.
        Reference reference = this.activityReference;
        boolean isMainActivity = (reference != null ? (Activity) reference.get() : null) instanceof MainActivity;
    }


    @SuppressLint("RestrictedApi")
    @Override
    public final void onCreate() {
        super.onCreate();
        // Stored first, so Companion.getInstance2 returns this object instead of building another
        // App.
        instance = this;

        AdsHelper.enabled = true;

        // Runs once. The static init(Context) is tried reflectively, and any reflection failure
        // falls back to a NativeLoaderDelegate.
        if (!NativeLoader.isInitialized()) {
            try {
                // lets the ClassNotFoundException handler below compile
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The null receiver works only because init is static.
                NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                NativeLoader.init(new SystemDelegate());
            } catch (IllegalAccessException e) {
                NativeLoader.init(new SystemDelegate());
            } catch (InvocationTargetException e) {
                NativeLoader.init(new SystemDelegate());
            } catch (NoSuchMethodException e) {
                NativeLoader.init(new SystemDelegate());
            }
        }

        Context appContext = getApplicationContext();
        // Fresco and SimpleDraweeView share one supplier, built after the pipeline factory is
        // initialized.
        Fresco.initialize(appContext);


        (PrefsHelper.instance = new PrefsHelper()).preferences = getSharedPreferences("common_wa_status", 0);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Only MainActivity is registered. configured and enabled are set last, after every step
        // above.
        Class[] cs = {MainActivity.class};
        ActivityRegistry.registerActivities(activityClasses, cs);
        configured = true;
        enabled = true;


    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized, so concurrent callers get one object. Before onCreate runs, this builds
         * and stores a new App, which onCreate later replaces.
         */
        public final synchronized App getInstance2() {
            App value = instance;
            if (value == null) {
                App newInstance = new App();
                instance = newInstance;
                return newInstance;
            }
            return value;
        }

        /**
         * Goes through getInstance2, so it can create an App as described there.
         */
        public final Context getAppContext() {
            return getInstance2().getApplicationContext();
        }
    }
}
