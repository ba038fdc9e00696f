/*
 * Relays every Android activity lifecycle event to the callbacks in the application's
 * activityCallbacks list. It also keeps application.currentActivity pointing at the most recently
 * created or started activity, and pauses or resumes Adjust session tracking. Each handler runs
 * its relay loop inside a try block, so an exception from one callback is caught and discarded,
 * and the callbacks after it are skipped for that event. The first onActivityCreated also starts a
 * one-time ads config initialisation, guarded by the shared application.initialized flag.
 */
package com.google.sdk_bmik;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core.AdsController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.adjust.sdk.Adjust;
import com.meltato.android.sdk.core.CoreAdsApplication;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final CoreAdsApplication application;
    /**
     * Passed unchanged as the second argument to initAdsConfig on the first activity creation;
     * nothing else here reads it.
     */
    public final boolean configFlag;

    public ActivityLifecycleForwarder(CoreAdsApplication coreAdsApplication, boolean z) {
        this.application = coreAdsApplication;
        this.configFlag = z;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, "activity");
        // Held weakly so the application-wide field does not keep a finished activity in memory;
        // each newer created activity replaces it.
        this.application.currentActivity = new WeakReference(activity);
        try {
            for (Application.ActivityLifecycleCallbacks onActivityCreated : this.application.activityCallbacks) {
                onActivityCreated.onActivityCreated(activity, bundle);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // The failure value is dropped, so an exception from a registered callback is
            // swallowed and the remaining callbacks for this event are not called.
            ResultKt.createFailure(th);
        }
        // The ads config is initialised only once, for the first created activity
        if (this.application.initialized) {
            return;
        }
        // Set before initAdsConfig runs, so if that call throws, later creations still skip it.
        this.application.initialized = true;
        AdsController.Companion.getInstance().initAdsConfig(activity, this.configFlag);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        // Cleared on destroy only when the destroyed activity is the tracked one.
        if (this.application.currentActivity != null && this.application.currentActivity.get() == activity) {
            this.application.currentActivity = null;
        }
        try {
            for (Application.ActivityLifecycleCallbacks onActivityDestroyed : this.application.activityCallbacks) {
                onActivityDestroyed.onActivityDestroyed(activity);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        // Adjust is paused before the registered callbacks run, so it happens even if one of them
        // throws.
        Adjust.onPause();
        try {
            for (Application.ActivityLifecycleCallbacks onActivityPaused : this.application.activityCallbacks) {
                onActivityPaused.onActivityPaused(activity);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        // Adjust is resumed before the registered callbacks run, so it happens even if one of them
        // throws.
        Adjust.onResume();
        try {
            for (Application.ActivityLifecycleCallbacks onActivityResumed : this.application.activityCallbacks) {
                onActivityResumed.onActivityResumed(activity);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, "activity");
        // A null outState fails this check before any callback runs.
        Intrinsics.checkNotNull(bundle, "outState");
        try {
            for (Application.ActivityLifecycleCallbacks onActivitySaveInstanceState : this.application.activityCallbacks) {
                onActivitySaveInstanceState.onActivitySaveInstanceState(activity, bundle);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        // Started also sets the tracked activity, so an existing activity that comes back to the
        // front without being re-created becomes current again after a stop cleared it.
        this.application.currentActivity = new WeakReference(activity);
        try {
            for (Application.ActivityLifecycleCallbacks onActivityStarted : this.application.activityCallbacks) {
                onActivityStarted.onActivityStarted(activity);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        // Cleared on stop only when the stopped activity is the tracked one.
        if (this.application.currentActivity != null && this.application.currentActivity.get() == activity) {
            this.application.currentActivity = null;
        }
        try {
            for (Application.ActivityLifecycleCallbacks onActivityStopped : this.application.activityCallbacks) {
                onActivityStopped.onActivityStopped(activity);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
