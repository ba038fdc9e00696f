package com.valsanor.statussaver.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import app.core.ImageUrls;
import app.core.StatusCallback;
import app.core.StatusFolderObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The background watch of the statuses folder behind auto-save and the "new status" notification:
 * it keeps a StatusFolderObserver on the folder while it runs. The observer reads the switches
 * itself; new files go to observer (a StatusCallback the host sets, StatusSaver on the home
 * screen), at most one scan per pollIntervalMs.
 */
public final class ServiceController extends Service {
    public static final String CHANNEL_ID = "STATUS_CHANNEL_ID";

    /**
     * When the last scan began (0 before the first one).
     */
    public long startTime;

    public long pollIntervalMs = 3000L;

    /**
     * Every file already reported, or present when the watch began.
     */
    public final List<File> pendingList = new ArrayList<>();

    public StatusCallback observer;

    private StatusFolderObserver folderObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        createChannel();
        File folder = ImageUrls.statusesDir();
        File[] present = folder.listFiles();
        if (present != null) {
            // Only statuses that appear after the watch began count as new.
            this.pendingList.addAll(Arrays.asList(present));
        }
        this.folderObserver = new StatusFolderObserver(this, this, folder.getPath());
        this.folderObserver.startWatching();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        if (this.folderObserver != null) {
            this.folderObserver.stopWatching();
        }
        super.onDestroy();
    }


    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(com.wa.status.saver.downloadstatus.video.image.R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    /**
     * Gives a bound host (the home screen) the running controller, to set its observer.
     */
    public final class LocalBinder extends Binder {
        public ServiceController getController() {
            return ServiceController.this;
        }
    }
}
