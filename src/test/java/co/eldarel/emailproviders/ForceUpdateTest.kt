package co.eldarel.emailproviders

import android.widget.TextView
import co.eldarel.emailproviders.AppRun.awaitDestination
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.toMain
import co.eldarel.emailproviders.AppRun.view
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun forceUpdateInfoFromTheServerShowsTheUpdateScreenWhoseSkipGoesToMain() {
        val update = server.data().getAsJsonObject("update")
        val saved = update.deepCopy()
        try {
            launch()
            onboard()
            toMain()
            AppRun.activity.finish()
            update.addProperty("currentVersion", "999")
            launch()
            awaitDestination(R.id.forceUpdateFragment)
            view<TextView>(R.id.tvSkip)!!.performClick()
            toMain()
        } finally {
            server.data().add("update", saved)
        }
    }
}
