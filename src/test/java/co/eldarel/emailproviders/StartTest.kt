package co.eldarel.emailproviders

import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.toMain
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        AppRun.activity.finish()

        launch()
        toMain()
    }
}
