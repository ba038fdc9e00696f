/*
 * These tests check MessageSenderDao against an in-memory Room database. Each test gets its own
 * database, closed afterwards. They check that storing a sender under a name already present
 * replaces it, that messages with id 0 get distinct ids, and that a reused id aborts without
 * losing rows. The last test checks that deletes by sender or by names touch only the matching
 * rows.
 */
package app.core

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import com.valsanor.statussaver.database.MessageDatabase
import com.valsanor.statussaver.model.dto.MessageDto
import com.valsanor.statussaver.model.dto.SenderDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules message recovery rests on, through MessageDatabase_Impl and MessageSenderDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageDaoRulesTest {
    /**
     * JUnit creates a new test instance for each method, so every test starts with an empty
     * database.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessageDatabase::class.java).build()
    private val dao = database.messageDao()

    @After
    fun tearDown() {
        // Closing after each test releases the in-memory database.
        database.close()
    }

    @Test
    fun aSenderStoredAgainReplacesItsAvatar() = runBlocking {
        dao.insertSender(SenderDto("Bob", byteArrayOf(1)))
        // The same name is stored twice, and the one remaining row holds the second avatar. A
        // sender is therefore keyed by name, and a conflict replaces the row.
        dao.insertSender(SenderDto("Bob", byteArrayOf(2)))
        val senders = dao.getAllSenders().first()
        assertEquals(1, senders.size)
        assertArrayEquals(byteArrayOf(2), senders[0].avatar)
    }

    @Test
    fun aMessageGetsANewIdAndAUsedIdAborts() = runBlocking {
        // Id 0 leaves the id to the database. The test asserts the two stored ids differ.
        dao.insertMessage(MessageDto(0, 1L, "Bob", "first"))
        dao.insertMessage(MessageDto(0, 2L, "Bob", "second"))
        // The sender is stored after its messages, and the test relies on the earlier message
        // inserts being accepted.
        dao.insertSender(SenderDto("Bob", byteArrayOf()))
        val stored = dao.getSenderWithMessages("Bob").first().messages
        assertNotEquals(stored[0].id, stored[1].id)
        // runCatching captures the failure so that its exact class can be compared.
        val failure = runCatching { dao.insertMessage(MessageDto(stored[0].id, 3L, "Bob", "again")) }.exceptionOrNull()
        assertEquals(SQLiteConstraintException::class.java, failure?.javaClass)
        // The failed insert leaves both earlier rows in place and in insertion order.
        assertEquals(listOf("first", "second"), dao.getSenderWithMessages("Bob").first().messages.map { it.content })
    }

    @Test
    fun deletingBySenderRemovesOnlyThatSendersRows() = runBlocking {
        for (name in listOf("Bob", "Carol", "Dan")) {
            dao.insertSender(SenderDto(name, byteArrayOf()))
            dao.insertMessage(MessageDto(0, 1L, name, "hi from $name"))
        }
        // Bob keeps his sender row, so the lookup still returns him, with no messages, while
        // Carol's message remains.
        dao.deleteMessagesBySender("Bob")
        assertEquals(emptyList<MessageDto>(), dao.getSenderWithMessages("Bob").first().messages)
        assertEquals(listOf("hi from Carol"), dao.getSenderWithMessages("Carol").first().messages.map { it.content })

        // Deleting Bob and Dan by name leaves Carol as the only sender.
        dao.deleteSendersByNames(listOf("Bob", "Dan"))
        assertEquals(listOf("Carol"), dao.getAllSenders().first().map { it.name })
    }
}
