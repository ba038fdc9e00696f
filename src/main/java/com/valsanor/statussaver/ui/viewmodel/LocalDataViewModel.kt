/*
 * Loads status and saved media into four LiveData lists, saves or deletes one media item, and
 * schedules a daily reminder notification. PrefsHelper.getAccountType picks which query method
 * runs; each query method launches a coroutine on viewModelScope, and some clear their list first.
 * downloadStatus and deleteFile change the files on disk and then start the matching saved and
 * status queries again, so observers receive new lists after the change. Saving goes through
 * MediaStore on scoped storage and through direct file copies otherwise. The notification methods
 * store the remote config value under key_data_noti and queue a ReminderWorker with WorkManager.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.core.AdsController
import app.core.FragmentExtensions
import app.core.ImageUrls
import app.core.PrefsHelper
import app.core.NotificationData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valsanor.statussaver.App
import com.valsanor.statussaver.base.BaseViewModel
import com.valsanor.statussaver.model.StatusSaveMedia
import com.valsanor.statussaver.notification.ReminderWorker
import com.valsanor.statussaver.repository.LocalRepository
import com.wa.status.saver.downloadstatus.video.image.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.concurrent.TimeUnit

class LocalDataViewModel(val localRepository: LocalRepository = LocalRepository()) :
    BaseViewModel() {

    /**
     * Lists are created on first access and are set only with postValue, so background coroutines
     * can update them; several query methods post an empty list before they launch, so observers
     * briefly see nothing.
     */
    val listPhotoMedia by lazy { MutableLiveData<List<StatusSaveMedia>>() }
    val listVideoMedia by lazy { MutableLiveData<List<StatusSaveMedia>>() }
    val listSavedPhoto by lazy { MutableLiveData<List<StatusSaveMedia>>() }
    val listSavedVideo by lazy { MutableLiveData<List<StatusSaveMedia>>() }

    // The parallel branches repeat the package names above them and are never reached
    private fun queryPhoto(context: Context) {
        // An account type that matches none of the strings starts no query, and the photo list
        // keeps its current value.
        val accountModel = PrefsHelper.getAccountType()

        when (accountModel) {
            "com.whatsapp" -> queryWAPhoto(context)
            "com.whatsapp.w4b" -> queryWABusinessPhoto(context)
            "com.gbwhatsapp" -> queryGBWAPhoto(context)
            "com.whatsapp" -> queryWAParallelPhoto(context)
            "com.whatsapp.w4b" -> queryWABusinessParallelPhoto(context)
        }
    }

    /**
     * Uses the same account type dispatch as queryPhoto, but for videos; deleteFile and
     * downloadStatus call it after a video changes.
     */
    fun queryVideo(context: Context) {
        val accountModel = PrefsHelper.getAccountType()
        when (accountModel) {
            "com.whatsapp" -> queryWAVideo(context)
            "com.whatsapp.w4b" -> queryWABusinessVideo(context)
            "com.gbwhatsapp" -> queryGBWAVideo(context)
            "com.whatsapp" -> queryWAParallelVideo(context)
            "com.whatsapp.w4b" -> queryWABusinessParallelVideo(context)
        }
    }

    /**
     * Reloads the status photos of the chosen account (pull to refresh on the photo list).
     */
    fun getAllPhotoMedia() {
        queryPhoto(App.instance)
    }

    /**
     * Unlike the business and parallel variants, this method does not clear listPhotoMedia first,
     * so the old photos stay visible until the query posts. It also runs on the IO dispatcher,
     * while the others use Default.
     */
    fun queryWAPhoto(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            PhotoQuery(context, this@LocalDataViewModel).query()
        }

    }

    fun queryWABusinessPhoto(context: Context) {
        // Clears the shown photos at once, before the launched query posts its result.
        listPhotoMedia.postValue(emptyList())
        viewModelScope.launch(Dispatchers.Default) {
            BusinessPhotoQuery(context, this@LocalDataViewModel).query()
        }
    }

    fun queryWAParallelPhoto(context: Context) {
        listPhotoMedia.postValue(emptyList())
        viewModelScope.launch(Dispatchers.Default) {
            ParallelPhotoQuery(context, this@LocalDataViewModel).query()
        }
    }

    fun queryWABusinessParallelPhoto(context: Context) {
        listPhotoMedia.postValue(emptyList())
        viewModelScope.launch(Dispatchers.Default) {
            queryWaBusinessParallelPhotoCoroutine(context, this@LocalDataViewModel)
        }
    }

    /**
     * Also leaves the current photo list in place while the query runs.
     */
    fun queryGBWAPhoto(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            queryGbwaPhotoCoroutine(context, this@LocalDataViewModel)
        }
    }

    /**
     * The list is cleared first and run() posts nothing when scoped storage has no granted
     * statuses folder. In that case, observers are left with the empty list.
     */
    fun queryWAVideo(context: Context) {
        listVideoMedia.postValue(emptyList())
        viewModelScope.launch(Dispatchers.Default) {
            QueryVideosCoroutine(context, this@LocalDataViewModel).run()
        }

    }


    fun queryGBWAVideo(context: Context) {
        listVideoMedia.postValue(emptyList())
        viewModelScope.launch(Dispatchers.Default) {
            queryGbwaVideoCoroutine(context, this@LocalDataViewModel)
        }

    }

    fun queryWABusinessVideo(context: Context) {
        listVideoMedia.postValue(emptyList())
        viewModelScope.launch(Dispatchers.Default) {
            BusinessVideoQuery(context, this@LocalDataViewModel).query()
        }
    }

    fun queryWAParallelVideo(context: Context) {
        listVideoMedia.postValue(emptyList())
        viewModelScope.launch(Dispatchers.Default) {
            ParallelVideoQuery(context, this@LocalDataViewModel).query()
        }
    }

    fun queryWABusinessParallelVideo(context: Context) {
        listVideoMedia.postValue(emptyList())
        viewModelScope.launch(Dispatchers.Default) {
            queryWaBusinessParallelVideoCoroutine(context, this@LocalDataViewModel)
        }
    }


    @SuppressLint("SdCardPath")
    fun querySavedPhoto(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            querySavedPhotoCoroutine(context, this@LocalDataViewModel)
        }
    }

    @SuppressLint("SdCardPath")
    fun querySavedVideo(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            querySavedVideoCoroutine(context, this@LocalDataViewModel)
        }
    }

    /**
     * Always posts true, even for a null item or a failed delete. The refresh methods launch their
     * own coroutines, so true can arrive before the lists are reloaded.
     */
    fun deleteFile(context: Context, item: StatusSaveMedia?): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Default) {
            if (item != null) {
                // The copy at savedPath is removed; the item's source path is left untouched.
                val file = File(item.savedPath)
                if (file.exists()) file.delete()
                val isJpg = item.isJpg()
                if (isJpg) {
                    querySavedPhoto(context)
                    queryPhoto(context)
                } else if (item.path.endsWith("mp4", true)) {
                    querySavedVideo(context)
                    queryVideo(context)
                }
            }
            liveData.postValue(true)
        }
        return liveData
    }

    /**
     * Posts false for a null item, a missing source file or a failed save on scoped storage. On
     * older versions copy errors are swallowed, so it posts true even when nothing was saved. The
     * true result waits time milliseconds after the refresh starts.
     */
    @SuppressLint("SdCardPath")
    fun downloadStatus(
        context: Context, item: StatusSaveMedia?, time: Long = 0
    ): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Default) {
            if (item == null) {
                liveData.postValue(false)
                return@launch
            }
            val path = item.path
            val file = File(path)
            if (file.exists().not()) {
                liveData.postValue(false)
            } else {
                // On scoped storage, any exception from saveMediaR turns into false. Image save
                // errors are caught inside saveMediaR, so only video errors and failed inserts
                // reach this catch.
                if (ImageUrls.isScopedStorage()) {
                    try {
                        val fileName = file.name
                        saveMediaR(context, item, fileName)
                    } catch (ignored: Exception) {
                        liveData.postValue(false)
                        return@launch
                    }
                } else {
                    // File.copyTo does not overwrite by default and throws if the destination name
                    // already exists. Saving the same file twice keeps the first copy, and the
                    // error is swallowed here.
                    runCatching {
                        if (item.isJpg()) {
                            val destinationFile = File(ImageUrls.savedPhotoDir(), file.name)
                            file.copyTo(destinationFile)
                        } else {
                            val destinationFile = File(ImageUrls.savedVideoDir(), file.name)
                            file.copyTo(destinationFile)
                        }
                    }
                }
                // Refreshes both the saved list and the status list of the same kind, so both
                // screens reflect the new saved copy.
                val isJpg = item.isJpg()
                if (isJpg) {
                    querySavedPhoto(context)
                    queryPhoto(context)
                } else if (path.endsWith("mp4", true)) {
                    querySavedVideo(context)
                    queryVideo(context)
                }
                // With the default time of 0, true is posted right after the refresh coroutines
                // are launched.
                delay(time)
                liveData.postValue(true)
            }
        }
        return liveData
    }

    /**
     * Writes the item into the shared media collection under a "Status Saver Media" folder. Images
     * are decoded from item.uri and re-encoded as JPEG at quality 95, so the bytes differ from the
     * source. Videos are streamed byte for byte from item.uri.
     */
    fun saveMediaR(context: Context, item: StatusSaveMedia, fileName: String) {
        if (item.isJpg()) {
            // A decode failure gives a null bitmap; the row inserted below is then deleted again.
            val bitmap: Bitmap? = try {
                MediaStore.Images.Media.getBitmap(context.contentResolver, item.uri)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            val values = ContentValues()
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "Status Saver Media"
            )
            values.put(MediaStore.MediaColumns.TITLE, fileName)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            // DATE_ADDED is in seconds, hence the division; DATE_TAKEN below takes milliseconds.
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)


            // A null insert result throws NullPointerException here, and downloadStatus reports it
            // as false.
            val uri: Uri = context.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!

            try {
                val out: OutputStream? = context.contentResolver.openOutputStream(uri)
                // Without a bitmap the row is deleted so no empty image entry remains, and nothing
                // is reported to the caller.
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                } else {
                    context.contentResolver.delete(uri, null, null)
                }
                out!!.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            val values = ContentValues().apply {
                put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + File.separator + "Status Saver Media"
                )
                put(MediaStore.Video.Media.TITLE, fileName)
                put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis())
                // IS_PENDING 1 keeps the new video hidden from other apps while its bytes are
                // being written.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }

            val collection =
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val videoInsertUri = context.contentResolver.insert(collection, values)!!
            try {
                val descriptor: ParcelFileDescriptor =
                    context.contentResolver.openFileDescriptor(videoInsertUri, "w")!!
                descriptor.use {
                    FileOutputStream(descriptor.fileDescriptor).use { out ->
                        val ins: InputStream =
                            context.contentResolver.openInputStream(item.uri!!)!!
                        ins.use {
                            // Copies in 8192-byte chunks; read returns -1 at end of stream, which
                            // ends the loop.
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = ins.read(buffer)
                                if (read <= 0) break
                                out.write(buffer, 0, read)
                            }
                        }
                    }
                }

                // The values are cleared so that the update changes only IS_PENDING, which
                // publishes the finished video.
                with(values) {
                    clear()
                    put(MediaStore.Video.Media.IS_PENDING, 0)
                }
                context.contentResolver.update(videoInsertUri, values, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                // Unlike the image branch, errors are rethrown here, so downloadStatus posts false
                // for a failed video copy.
                throw e
            }
        }
    }

    /**
     * Stores the remote config string only when it exists, so an absent value keeps the last
     * stored one.
     */
    fun updateNotificationData(context: Context) {
        val remoteConfig = AdsController.getInstance().remoteConfigData["data_notification"]
        val value = remoteConfig?.string

        value?.run {
            val sharedPreferences =
                context.getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("key_data_noti", this)
            editor.apply()
        }
    }

    fun fetchListDataNotification(context: Context) {
        val remoteConfig = AdsController.getInstance().remoteConfigData["data_notification"]
        val value = remoteConfig?.string

        val sharedPreferences =
            context.getSharedPreferences("StatusSaveSharedPreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Unlike updateNotificationData, this writes even a null value, and SharedPreferences
        // treats that as removing key_data_noti.
        editor.putString("key_data_noti", value)
        editor.apply()

        val currentTime = Calendar.getInstance()

        // 9:40 AM time
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 40)
            set(Calendar.SECOND, 0)

            // Moves the time to the next day once today's 9:40 has passed. At 10:00 the delay
            // becomes about 23 h 40 min; at 8:00 it is 1 h 40 min.
            if (before(currentTime)) {
                add(Calendar.HOUR_OF_DAY, 24)
            }
        }
        try {
            val gson = Gson()
            val type = object : TypeToken<List<NotificationData>>() {}.type
            // A null value is parsed as "[{}]", a one-element list, so the reminder is still
            // scheduled. Malformed JSON throws and is caught by the outer catch, so no reminder is
            // queued.
            val listDesType = gson.fromJson<List<NotificationData>>(value?: "[{}]", type)
            // Throws on an empty list, which skips scheduling the reminder
            listDesType.random()

            val time = calendar.timeInMillis - currentTime.timeInMillis
            try {
                val listJobs = arrayListOf<OneTimeWorkRequest>()
                // The title and message come from string resources, not from the parsed list; the
                // element picked by random() is not used.
                val workRequest: OneTimeWorkRequest =
                    OneTimeWorkRequestBuilder<ReminderWorker>().apply {
                        setInitialDelay(time, TimeUnit.MILLISECONDS)
                        setInputData(
                            Data.Builder().apply {
                                arrayOf(
                                    "title_notification" to context.getString(R.string.daily_title_1),
                                    "message_notification" to context.getString(R.string.daily_content_1)
                                ).forEach {
                                    putString(it.first, it.second)
                                }
                            }.build()
                        )
                    }.build()
                listJobs.add(workRequest)

                // Uses plain enqueue with no unique work name, so each call queues another
                // reminder.
                WorkManager.getInstance(App.instance).apply {
                    enqueue(listJobs)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the caller's thread and posts the result to listVideoMedia. On scoped storage it
     * reads a persisted document tree grant; otherwise it lists the statuses directory directly.
     */
    class QueryVideosCoroutine(
        private val context: Context,
        private val model: LocalDataViewModel
    ) {

        fun run() {
            val medias = if (ImageUrls.isScopedStorage()) {
                val persistedGrantedUris = context.contentResolver.persistedUriPermissions
                // Takes the first persisted permission whose string form contains the encoded
                // statuses folder path; the match is case-sensitive.
                val treeUri = if (persistedGrantedUris.isNotEmpty()) {
                    val grantedUris = persistedGrantedUris.filter {
                        it.toString()
                            .contains(
                                "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                                false
                            )
                    }
                    if (grantedUris.isNotEmpty()) {
                        grantedUris[0].uri
                    } else null
                } else null

                if (treeUri != null) {
                    // Keeps only existing, non-empty video documents with a positive modification
                    // time. They are ordered by DocumentFileDescendingSorter, with ties resolved
                    // by TieBreakingComparator.
                    val files =
                        DocumentFile.fromTreeUri(context, treeUri)!!.listFiles()
                            .filterNotNull()
                            .filter { documentFile ->
                                documentFile.exists()
                                        && documentFile.isFile
                                        && FragmentExtensions.isVideoDocument(documentFile)
                                        && (documentFile.lastModified() > 0L)
                                        && (documentFile.length() > 0L)
                            }
                            .sortedWith(TieBreakingComparator(DocumentFileDescendingSorter(), context))
                    model.localRepository.mapDocuments(context, files)
                } else null
            } else {
                // If listFiles returns null, for example when the directory is missing, an empty
                // list is mapped and posted, which clears the videos. The scoped branch posts
                // nothing in the same case.
                val files =
                    ImageUrls.statusesDir().listFiles()?.toList()
                        ?.filter { file ->
                            file.exists()
                                    && file.isFile
                                    && FragmentExtensions.isVideoFile(file)
                                    && (file.lastModified() > 0L)
                                    && (file.length() > 0L)
                        }?.sortedWith(FileDescendingSorter())?.toList() ?: emptyList()
                model.localRepository.mapFiles(context, files)
            }

            // Without a granted statuses folder the current list is left as it is
            if (medias != null) {
                model.listVideoMedia.postValue(medias)
            }
        }
    }
}
