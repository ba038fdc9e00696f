/*
 * Background WorkManager job that shows a reminder notification and then schedules its own next
 * run. It reads an optional title and message from its input, falls back to string resources, and
 * posts them through ReminderNotifier. It then works out the delay to the next 09:40, parses a
 * JSON list of notification records from shared preferences and picks one at random. Finally it
 * enqueues a one-time request for itself with null title and message, so each run creates the next
 * one.
 */
package com.valsanor.statussaver.notification;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import app.core.NotificationData;
import kotlin.jvm.internal.Intrinsics;
import app.core.ReminderNotifier;

import com.google.gson.Gson;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ReminderWorker extends Worker {
    public final Context context;

    public ReminderWorker(final Context context, final WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)workerParameters, "param");
        this.context = context;
    }


    @Override
    public final ListenableWorker.Result doWork() {
        String message;
        // String.valueOf turns a missing key into the text "null", which the checks below treat as
        // absent; an input that is literally "null" is handled the same way.
        final String titleInput = String.valueOf(this.getInputData().getString("title_notification"));
        final String messageInput = String.valueOf(this.getInputData().getString("message_notification"));
        String title;
        if (Intrinsics.areEqual((Object) titleInput, (Object)"null")) {
            final Context context = this.context;
            title = context.getString(R.string.dp);
            Intrinsics.checkNotNullExpressionValue((Object)title, "context.getString(R.string.daily_title_1)");
        } else {
            title = titleInput;
        }
        if (Intrinsics.areEqual((Object) messageInput, (Object)"null")) {
            final Context context = this.context;
            message = context.getString(R.string.dj);
            Intrinsics.checkNotNullExpressionValue((Object)message, "context.getString(R.string.daily_content_1)");
        } else {
            message = messageInput;
        }
        new ReminderNotifier(this.context).showReminderNotification(title, message);
        final Calendar now = Calendar.getInstance();
        final Calendar nextRun = Calendar.getInstance();
        // Next run at 09:40:00, moved to the following day if that time has already passed
        nextRun.set(11, 9);
        // Field 11 above is Calendar.HOUR_OF_DAY, and fields 12 and 13 are MINUTE and SECOND; the
        // millisecond field keeps its current value.
        nextRun.set(12, 40);
        nextRun.set(13, 0);
        // For example, at 10:15 the 09:40 target has already passed, so 24 hours are added and the
        // delay becomes 23 h 25 m.
        if (nextRun.before((Object)now)) {
            nextRun.add(11, 24);
        }
        // Mode 0 is Context.MODE_PRIVATE, and a missing key_data_noti entry yields null.
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("StatusSaveSharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue((Object)sharedPreferences, "context.getSharedPrefere\u2026SharedPref, MODE_PRIVATE)");
        final String savedJson = sharedPreferences.getString("key_data_noti", (String) null);
        try {
            // A missing value falls back to "[{}]", a one-element list, so random has something to
            // pick; a stored "[]" makes random throw, the catch absorbs it, and no next run is
            // enqueued.
            final NotificationData notificationData = (NotificationData) CollectionsKt.random(
                    (Collection) (List) new Gson().fromJson(
                            (String) ((savedJson == null) ? "[{}]" : savedJson),
                            new ReminderRecordListToken().getType()
                    ),
                    Random.Default);
            // The delay is the gap in milliseconds from now to the target; at 08:00 that is 1 h 40
            // m, or 6,000,000 ms.
            final WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ReminderWorker.class).setInitialDelay(
                    nextRun.getTimeInMillis() - now.getTimeInMillis(),
                    TimeUnit.MILLISECONDS
            );
            // Both keys get null, so the next run sees no title or message and uses the default
            // resources.
            final Pair[] inputPairs = {
                    new Pair<>("title_notification", null),
                    new Pair<>("message_notification", null)
            };
            final Data.Builder dataBuilder = new Data.Builder();
            for (final Pair pair : inputPairs) {
                final String key = (String) pair.getFirst();
                dataBuilder.put(key, pair.getSecond());
            }
            final Data inputData = dataBuilder.build();
            requestBuilder.setInputData(inputData);
            final OneTimeWorkRequest workRequest = (OneTimeWorkRequest) requestBuilder.build();
            final WorkManager workScheduler = WorkManager.getInstance(this.context);
            workScheduler.enqueue(Collections.singletonList(workRequest));
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        // Success is reported even when scheduling threw, so WorkManager does not retry this run.
        return new ListenableWorker.Result.Success();
    }


}
