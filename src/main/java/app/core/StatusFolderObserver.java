/*
 * Watches a folder path. On each delivered event it may post a notification and may scan the
 * statuses directory for new files, and each step is gated by a boolean in the
 * "StatusSaveSharedPreferences" store that defaults to false. The scan shares state with
 * ServiceController: startTime throttles scans, and pendingList records reported files, so a file
 * reaches the observer callback at most once while it stays listed.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.FileObserver;

import androidx.core.app.NotificationCompat;

import com.ironsource.sdk.mediation.R;
import com.valsanor.statussaver.service.ServiceController;
import com.valsanor.statussaver.ui.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import androidx.core.app.NotificationManagerCompat;

public final class StatusFolderObserver extends FileObserver {
   public final Context context;
   public final ServiceController controller;


   public StatusFolderObserver(Context context, ServiceController controller, String path) {
      // The mask is passed as given, and only matching events reach onEvent.
      super(path, 4);
      this.context = context;
      this.controller = controller;
   }

   @Override
   public final void onEvent(int event, String name) {
      Context context = this.context;
      SharedPreferences preferences = context.getSharedPreferences("StatusSaveSharedPreferences", 0);
      boolean notificationEnabled = preferences.getBoolean("key_notification", false);
      ServiceController controller = this.controller;
      // The notification opens MainActivity through a PendingIntent and is posted under the fixed
      // id 2001, so a later post replaces the earlier one instead of stacking.
      if (notificationEnabled) {
         Intent intent = new Intent(context, MainActivity.class);
         intent.addFlags(335544320);
         PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
         NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "STATUS_CHANNEL_ID");
         builder.setContentTitle(context.getString(R.string.app_name));
         builder.setContentText(controller.getString(com.wa.status.saver.downloadstatus.video.image.R.string.m9));
         builder.setPriority(1);
         builder.setAutoCancel(true);
         builder.setSmallIcon(com.wa.status.saver.downloadstatus.video.image.R.drawable.m7);
         builder.setFullScreenIntent(pendingIntent, false);
         NotificationManagerCompat.from(controller).notify(2001, builder.build());
      }

      SharedPreferences autoSavePreferences = context.getSharedPreferences("StatusSaveSharedPreferences", 0);
      // Throttle example: with pollIntervalMs 5000 and startTime 0, an event at 3000 skips the
      // scan, while one at 6000 runs it and resets startTime to 6000.
      if (autoSavePreferences.getBoolean("key_auto_save", false) && System.currentTimeMillis() - controller.startTime > controller.pollIntervalMs) {
         controller.startTime = System.currentTimeMillis();
         File[] files = ImageUrls.statusesDir().listFiles();
         List<File> fileList;
         // listFiles returns null for a missing or unreadable directory, so an empty list is used
         // instead.
         if (files != null) {
            fileList = ArraysKt.toMutableList(files);
         } else {
            fileList = new ArrayList<>();
         }

         for (File file : fileList) {
            // The file is added to pendingList even when no callback is set, so it is not reported
            // later once one is.
            if (!controller.pendingList.contains(file)) {
               List pendingList = controller.pendingList;
               pendingList.add(file);
               StatusCallback callback = controller.observer;
               if (callback != null) {
                  String path = file.getPath();
                  callback.onFileDetected(path);
               }
            }
         }
      }

   }
}
