/*
 * Keeps sticker packs received as JSON from remote config, downloads their tray and sticker images
 * into app-private storage, and publishes pack lists and whitelist results through LiveData.
 * downDataStickerRemote stores new JSON in preferences and starts the downloads. queryStickerPack
 * later reads that stored JSON back, converts it to DTOs and pads it with empty rows. The
 * whitelist checks run on Dispatchers.Default and deliver results with postValue, so observers
 * receive them on the main thread.
 */
package com.valsanor.statussaver.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.Assertions
import app.core.AdsController
import app.base.core.SharedPrefsWrapper
import app.core.FileNameUtils
import app.core.PrefsHelper
import app.core.StickerItem
import app.core.StickerPackEntry
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valsanor.statussaver.base.BaseViewModel
import com.valsanor.statussaver.model.dto.StickerPackDto
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickerPackViewModel(private val sharedPre: SharedPrefsWrapper) : BaseViewModel() {
    /**
     * Pack rows built from stored JSON, including the empty placeholder entries added by
     * queryStickerPack.
     */
    val listStickerPack = MutableLiveData<List<StickerPackDto>>(emptyList())
    /**
     * Only ever set to an empty list, right after a remote refresh is started.
     */
    val listStickerPackFromRemote = MutableLiveData<List<StickerPackDto>>(emptyList())
    /**
     * Holds the same DTO objects passed to checkWhiteListSticker, with whiteListed filled in.
     */
    val listStickerPackChecked = MutableLiveData<List<StickerPackDto>>(emptyList())
    /**
     * Null when the checked pack has no identifier.
     */
    val stickerPackChecked = MutableLiveData<Boolean?>(false)


    private fun saveSticker(context: Context, sticker: StickerItem, identifier: String) {
        // Each pack gets its own folder named by its identifier under filesDir/stickers_asset, and
        // each image keeps the file name taken from its URL.
        val out = "${context.filesDir}/stickers_asset${java.io.File.separator}${identifier}"

        val url = sticker.imageUrl
        val fileName = FileNameUtils.getFileName(url ?: "")

        val output = File(out, fileName)
        // An identifier or file name containing ".." could resolve outside the assets folder, so
        // such a sticker is skipped before any folder is created.
        if (!isInsideStickerAssets(context, output)) {
            return
        }
        File(out).mkdirs()
        // Removing the old copy first means a failed download leaves no stale image behind.
        if (output.exists()) {
            output.delete()
        }

        download(sticker.imageUrl, output)
    }

    private fun saveStickerTray(context: Context, stickerPack: StickerPackEntry, identifier: String) {
        // The tray image is kept in a "try" subfolder of the pack's folder
        val out = "${context.filesDir}/stickers_asset${java.io.File.separator}${identifier}/try"
        val output =  File(
            out,
            FileNameUtils.getFileName(stickerPack.trayImageFile ?: ""))
        // Applies the same containment check as saveSticker to the tray path.
        if (!isInsideStickerAssets(context, output)) {
            return
        }
        File(out).mkdirs()
        if (output.exists()) {
            output.delete()
        }

        download(stickerPack.trayImageFile, output)
    }

    /** Writes url's content to output; a failed download leaves no partial file behind. */
    private fun download(url: String?, output: File) {
        try {
            // A null or malformed url throws here and lands in the catch, so nothing is written.
            URL(url).openStream().use { inputStream ->
                FileOutputStream(output).use { fileOutputStream ->
                    val buffer = ByteArray(2048)
                    while (true) {
                        val readByteCount: Int = inputStream.read(buffer)
                        // read returns -1 at end of stream; any other count, possibly smaller than
                        // 2048, is written as is.
                        if (readByteCount == -1) {
                            break
                        }
                        fileOutputStream.write(buffer, 0, readByteCount)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (output.exists()) {
                output.delete()
            }
        }
    }

    private fun isInsideStickerAssets(context: Context, file: File): Boolean {
        // The trailing separator stops a sibling folder such as stickers_asset2 from passing the
        // prefix test, and it also rejects the base folder itself.
        val basePath = File("${context.filesDir}/stickers_asset").canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    private fun toList(str: String): ArrayList<StickerPackEntry> {
        return try {
            // Malformed JSON yields an empty list instead of an exception.
            Gson().fromJson(str, object : TypeToken<List<StickerPackEntry>>(){}.type)

        } catch (e: Exception) {
            arrayListOf()
        }
    }

    fun checkWhiteListSticker(context: Context, stickerPackList: List<StickerPackDto>) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                stickerPackList.forEach {
                    // A pack without an identifier is marked as not whitelisted.
                    it.whiteListed = it.identifier?.let { it1 ->
                        Assertions.isWhitelisted(
                            context,
                            it1
                        )
                    } == true
                }
            } catch (e: Exception) {
                // An exception stops marking the remaining packs, but the list is still posted
                // below with whatever was already set.
                e.printStackTrace()
            }
            listStickerPackChecked.postValue(stickerPackList)
        }
    }

    fun checkWhiteSticker(context: Context, stickerPack: StickerPackDto) {
        viewModelScope.launch(Dispatchers.Default) {
            stickerPackChecked.postValue(stickerPack.identifier?.let { it1 ->
                Assertions.isWhitelisted(
                    context,
                    it1
                )
            })
        }
    }

    fun downDataStickerRemote(context: Context) {
        val dataSticker =
            (AdsController.getInstance().remoteConfigData["data_sticker"] as SdkRemoteConfigDto?)?.string ?: ""
        // Nothing happens when the config value is absent or blank, or when it matches the stored
        // copy, so images are re-downloaded only when the config changes.
        if (dataSticker.isNotEmpty()) {
            val oldStickerPackJson = PrefsHelper.getStickerPackJson()
            if (dataSticker!= oldStickerPackJson){
                viewModelScope.launch(Dispatchers.Default) {
                    val editor = PrefsHelper.getInstance().preferences?.edit()
                    // This is the same preference that queryStickerPack reads through
                    // PrefsHelper.getStickerPackJson.
                    editor?.putString("KEY_STICKER_PACK_JSON", dataSticker)
                    editor?.apply()
                    toList(dataSticker).forEach {
                        // One IO coroutine runs per pack. Inside it the tray and then each sticker
                        // download one after another, while different packs proceed in parallel.
                        viewModelScope.launch(Dispatchers.IO) {
                            saveStickerTray(
                                context,
                                it,
                                it.identifier
                            )
                            it.stickers.forEach { its ->
                                saveSticker(
                                    context,
                                    its, it.identifier
                                )
                            }
                        }
                    }
                }
                // Posted right away, without waiting for the downloads started above.
                listStickerPackFromRemote.postValue(mutableListOf())
            }
        }
    }

    fun getAcceptPolicy() :Boolean{
        // Returns false until setAcceptedPolicy has run once.
        return sharedPre.prefs.getBoolean(sharedPre.key, false)
    }

    fun setAcceptedPolicy(){
        sharedPre.prefs.edit().putBoolean(sharedPre.key, true).apply()
    }

    fun queryStickerPack() {
       viewModelScope.launch(Dispatchers.Default, block = {
           val listPack = arrayListOf<StickerPackDto>()
          val listFromCache = toList(PrefsHelper.getStickerPackJson())

           if (listFromCache.isNotEmpty()){
               listFromCache.forEach {
                   listPack.add(it.toDto())
               }
           }

           // Empty entries are inserted at fixed positions of a non-empty list
           if (listPack.isNotEmpty()) {
               // Each index counts entries already shifted by earlier inserts. With 20 packs, the
               // empty entries end at positions 3, 8 and 14 of 23.
               // A shorter list gets only the ad rows that fit (adding past its end would throw).
               if (listPack.size >= 3) listPack.add(3, StickerPackDto())
               // With 7 packs, the first insert makes 8 entries, so this one appends at the end; 9
               // then stays below 14, leaving two empty rows.
               if (listPack.size >= 8) listPack.add(8, StickerPackDto())
               if (listPack.size >= 14) listPack.add(14, StickerPackDto())
           }
           listStickerPack.postValue(listPack)
       })
    }

    fun sharedPre(): SharedPrefsWrapper = sharedPre
}
