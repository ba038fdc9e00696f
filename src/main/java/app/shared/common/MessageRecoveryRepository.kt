/*
 * Fetches the message DAO once, when the repository is constructed, from the shared
 * MessageDatabase instance, and hands each sender it is given straight to that DAO's insert.
 */
package app.shared.common

import app.core.MessageDao
import com.valsanor.statussaver.App
import com.valsanor.statussaver.database.MessageDatabase
import com.valsanor.statussaver.model.dto.SenderDto

/**
 * Message recovery's access to the app's one MessageDatabase.
 */
class MessageRecoveryRepository {
    val dao: MessageDao = MessageDatabase.companion.getInstance(App.companion.appContext).messageDao()

    suspend fun insertSender(sender: SenderDto) {
        dao.insertSender(sender)
    }
}
