// Stand-in for Yandex AppMetrica (com.yandex.metrica), an analytics service that is not rebuilt here.
package com.yandex.metrica;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** The SDK's configuration job: it has nothing to configure, so each job ends at once. */
public class ConfigurationJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
