/*
 * Exposes recovered senders and their messages as LiveData, fed by collecting DAO flows on the IO
 * dispatcher. Delete and insert calls launch and return at once, without reporting results.
 * fetchSenderList and fetchMessage each start a collector that lives until viewModelScope is
 * cancelled.
 */
package com.valsanor.statussaver.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shared.common.MessageRecoveryRepository
import com.valsanor.statussaver.base.BaseViewModel
import com.valsanor.statussaver.model.dto.MessageDto
import com.valsanor.statussaver.model.dto.SenderDto
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageRecoveryViewModel(
    private val messageRecoveryRepository: MessageRecoveryRepository = MessageRecoveryRepository()
) : BaseViewModel() {

    private val _senderListState = MutableLiveData<List<SenderDto>>()
    /**
     * The getter returns the same mutable instance as the backing field, so callers can also set
     * values on it.
     */
    val senderListState: MutableLiveData<List<SenderDto>>
        get() = _senderListState

    private val _messageListState = MutableLiveData<List<MessageDto>>()
    val messageListState: MutableLiveData<List<MessageDto>>
        get() = _messageListState

    /**
     * Deletes the messages stored for one sender name; no result or error is returned to the
     * caller.
     */
    fun deleteMessages(name: String){
        viewModelScope.launch(Dispatchers.IO) {
         messageRecoveryRepository.dao.deleteMessagesBySender(name)
        }
    }
    fun deleteSender(name: String){
        viewModelScope.launch(Dispatchers.IO) {
            messageRecoveryRepository.dao.deleteSender(name)
        }
    }

    fun deleteSenders(names: List<String>){
        viewModelScope.launch(Dispatchers.IO) {
            messageRecoveryRepository.dao.deleteSendersByNames(names)
        }
    }


    /**
     * Each call adds another collector, so calling it for two names leaves both posting into
     * messageListState. Cancellation is rethrown so that closing the ViewModel does not count as a
     * failure; any other error calls onFailCallBack on an IO thread.
     */
    fun fetchMessage(name: String, onFailCallBack: () -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                messageRecoveryRepository.dao.getSenderWithMessages(name)
                    .collect {
                        _messageListState.postValue(it.messages)
                }
            } catch (e: CancellationException){
                throw e
            } catch (e: Exception){
                onFailCallBack()
            }
        }
    }

    /**
     * Returns width*height*3 random bytes; 255x255 gives 195075. nextInt's upper bound is
     * exclusive, so values run from 0 to 255, and toByte maps 128..255 to -128..-1.
     */
    fun generateRandomImageByteArray(width: Int, height: Int): ByteArray {
        val byteArrayLength = width * height * 3 // 3 bytes per pixel
        val byteArray = ByteArray(byteArrayLength)

        val random = Random.Default // Random number generator

        for (i in byteArray.indices) {
            byteArray[i] = random.nextInt(0, 256).toByte() // Generate random byte value (0-255)
        }

        return byteArray
    }

    /**
     * Posts every emission of getAllSenders until the scope is cancelled; repeated calls add
     * parallel collectors.
     */
    fun fetchSenderList(){
        viewModelScope.launch(Dispatchers.IO) {
            messageRecoveryRepository.dao.getAllSenders()
                .collect {
                    _senderListState.postValue(it)
                }
        }
    }

    /**
     * Inserts nine senders, "test" through "test9", one after another. Each one gets a new
     * 195075-byte random image array.
     */
    fun insertSender(){
        viewModelScope.launch(Dispatchers.IO) {
            messageRecoveryRepository.insertSender(SenderDto("test", generateRandomImageByteArray(255,255)))
            messageRecoveryRepository.insertSender(SenderDto("test2", generateRandomImageByteArray(255,255)))
            messageRecoveryRepository.insertSender(SenderDto("test3", generateRandomImageByteArray(255,255)))
            messageRecoveryRepository.insertSender(SenderDto("test4", generateRandomImageByteArray(255,255)))
            messageRecoveryRepository.insertSender(SenderDto("test5", generateRandomImageByteArray(255,255)))
            messageRecoveryRepository.insertSender(SenderDto("test6", generateRandomImageByteArray(255,255)))
            messageRecoveryRepository.insertSender(SenderDto("test7", generateRandomImageByteArray(255,255)))
            messageRecoveryRepository.insertSender(SenderDto("test8", generateRandomImageByteArray(255,255)))
            messageRecoveryRepository.insertSender(SenderDto("test9", generateRandomImageByteArray(255,255)))
        }
    }

}
