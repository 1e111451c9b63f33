package co.eldarel.emailproviders

import android.widget.TextView
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.awaitDestination
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.toMain
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeviceAuthErrorTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun failedDeviceAuthShowsTheErrorDialogWhoseRetryTriesAgain() {
        launch()
        AppRun.answerConsent()
        awaitDestination(R.id.onboardingContainerFragment)
        server.down = true
        onboard()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        server.down = false
        dialog.findViewById<TextView>(R.id.btnRetry)!!.performClick()
        toMain()
        assertFalse(dialog.isShowing)
    }
}
