/*
 * Holds two untyped objects whose meaning depends on the constructor. Built from a service and
 * JobParameters, a() reports the job finished without rescheduling and ignores any Throwable;
 * built from a ContextModule and an InstanceProvider, provide() creates a ContextComponent from
 * the module's context and the provider's result. Each instance supports only the method matching
 * its constructor.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Context;

import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.O6;

public final class ConfigJobFinisher implements InstanceProvider, O6 {

    public final Object first;
    public final Object second;

    public ConfigJobFinisher(ConfigurationJobService configService, JobParameters jobParams) {
        this.second = configService;
        this.first = jobParams;
    }

    public ConfigJobFinisher(ContextModule contextProvider, InstanceProvider configProvider) {
        this.first = contextProvider;
        this.second = configProvider;
    }

    @Override
    public final void a() {
        try {
            ((ConfigurationJobService) second).jobFinished((JobParameters) first, false);
        } catch (Throwable ignored) { }
    }

    @Override
    public final Object provide() {
        Context context = ((ContextModule) first).getContext();
        InstanceProvider configProvider = (InstanceProvider) second;
        return new ContextComponent(context, (ComponentDependency) configProvider.provide());
    }
}
