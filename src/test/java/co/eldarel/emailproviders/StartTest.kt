package co.eldarel.emailproviders

import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.toMain
import co.eldarel.emailproviders.util.encrypt.EncryptionHelper
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first start onboards; later starts go straight to main. Each test is a fresh install (AppRun.reset). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun firstStartOnboardsThenSecondStartGoesStraightToMain() {
        launch()
        onboard()
        toMain()
        // the device token is kept encrypted with the keystore's key: only EncryptionHelper reads it back
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/encrypted_prefs.preferences_pb")
        val stored = file.inputStream().use { PreferenceMap.parseFrom(it) }.preferencesMap["token"]!!.string
        assertTrue(EncryptionHelper.decrypt(stored).matches(Regex("[0-9a-f]{48}")))
        AppRun.activity.finish()

        launch()
        toMain()
    }
}
