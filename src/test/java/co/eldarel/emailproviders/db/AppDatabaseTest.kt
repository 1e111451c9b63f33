package co.eldarel.emailproviders.db

import androidx.room.Room
import co.eldarel.emailproviders.model.CustomAdsApiDb
import co.eldarel.emailproviders.model.Message
import co.eldarel.emailproviders.model.SettingsApiDb
import co.eldarel.emailproviders.model.UserCredential
import co.eldarel.emailproviders.model.aiDb.EmailResponseDb
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @org.junit.After
    fun resetApp() = co.eldarel.emailproviders.AppRun.reset()

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    private fun settings(version: String) = SettingsApiDb(0, version, "10", "user", "to", "host", "pw", "587", "")

    @Test
    fun settingsRowIsReplacedWhenTheVersionChanges() = runBlocking {
        val dao = db.settingsApiDbDao()
        dao.insetSettingApiDbDao(settings("1"))
        // SettingsApiDbRepositoryImpl: delete the old version's row, insert the new one
        dao.deleteSettingsApiDb("1")
        dao.insetSettingApiDbDao(settings("2"))
        assertEquals(listOf("2"), dao.getAllSettingsApiDb().first().map { it.version })
        assertEquals(1, dao.getAllSettingsApiDbByVersion("2").first().size)
        assertEquals(0, dao.getAllSettingsApiDbByVersion("1").first().size)
    }

    @Test
    fun chatMessagesComeBackInInsertOrderUntilDeleted() = runBlocking {
        val dao = db.messageDao()
        dao.insertAll(Message(0, "hi", "username", 1L), Message(0, "Response hi", "ai_web", 1L))
        assertEquals(listOf("username", "ai_web"), dao.getAllMessages().first().map { it.username })
        dao.deleteAll()
        assertEquals(0, dao.getAllMessages().first().size)
    }

    @Test
    fun aiHistoryKeepsTheFiveNewestResponses() = runBlocking {
        val dao = db.aiResponseDao()
        // AiResponseDbRepositoryImpl.insertEmailResponse: drop the oldest once five are stored, then insert
        for (i in 1..6) {
            dao.deleteOldestIfNeeded()
            dao.insertAiResponse(EmailResponseDb(0, "r$i", i.toLong()))
        }
        assertEquals(listOf("r2", "r3", "r4", "r5", "r6"), dao.getAllAiResponse().first().map { it.response })
        dao.deleteAiResponse()
        assertEquals(0, dao.getAllAiResponse().first().size)
    }

    @Test
    fun customAdsAreStoredAndCleared() = runBlocking {
        val dao = db.customAdsApiDbDao()
        dao.insetCustomAdsApiDb(CustomAdsApiDb(0, "v", "i", "g", "App", "Co", "pkg", "#000", "#fff"))
        assertEquals(listOf("#fff"), dao.getAllCustomAdsApiDb().first().map { it.endButtonColor })
        dao.deleteCustomAdsApiDb()
        assertEquals(0, dao.getAllCustomAdsApiDb().first().size)
    }

    @Test
    fun userCredentialsAreFoundAndDeletedByEmail() = runBlocking {
        val dao = db.userCredentialDao()
        dao.insertIfLessThanFive(UserCredential(0, "a@mail.test", "2026-01-01", "t1"))
        dao.insetUserCredantialDao(UserCredential(0, "b@mail.test", "2026-01-02", "t2"))
        assertEquals(2, dao.getItemCount())
        assertEquals("t2", dao.findUserByEmail("b@mail.test")?.token)
        dao.deleteUserCredantials("a@mail.test")
        assertEquals(listOf("b@mail.test"), dao.getAllUserCredantials().map { it.email })
        assertNull(dao.findUserByEmail("a@mail.test"))
    }
}
