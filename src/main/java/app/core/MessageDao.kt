package app.core

import com.valsanor.statussaver.model.dto.MessageDto
import com.valsanor.statussaver.model.dto.SenderDto
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes of message recovery over message_table and sender_table. MessageSenderDao
 * implements it; the reads are Flows that emit again whenever one of their tables changes.
 */
interface MessageDao {
    fun getSenderWithMessages(name: String): Flow<SenderWithMessages>

    fun getAllSenders(): Flow<List<SenderDto>>

    suspend fun insertMessage(message: MessageDto)

    suspend fun insertSender(sender: SenderDto)

    suspend fun deleteSender(name: String)

    suspend fun deleteSendersByNames(names: List<String>)

    suspend fun deleteMessagesBySender(senderName: String)
}
