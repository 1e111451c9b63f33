package co.eldarel.emailproviders

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.awaitDestination
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.toMain
import co.eldarel.emailproviders.AppRun.view
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: the app as a user meets it (stand-in server up, MyApp, AppMainActivity,
 * splash, onboarding, the upgrade offer, main with a random address, its drawer); prints what each screen shows and saves it to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    private fun shoot(root: View = AppRun.activity.window.decorView): Bitmap {
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    private fun show(name: String, root: View = AppRun.activity.window.decorView) {
        println("== $name: " + AppRun.texts(root).joinToString(" | "))
        val shot = shoot(root)
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun start() {
        launch()
        show("1-splash")
        show("2-consent", AppRun.consentForm().window!!.decorView) // the ads consent form of the first start
        AppRun.answerConsent()
        awaitDestination(R.id.onboardingContainerFragment)
        show("3-onboarding")
        onboard()
        awaitDestination(R.id.premiumFragment)
        await { view<TextView>(R.id.monthly_price)?.text?.isNotEmpty() == true }
        show("4-upgrade") // the offer a free user meets, closed by toMain
        toMain()
        view<View>(R.id.btnRandom)!!.performClick() // Home's random address: its dialog, Yes
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonYes)?.isShown == true }
        show("5-random", ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes)!!.performClick()
        await { view<TextView>(R.id.emailTextView)!!.text.contains("@") }
        show("6-main")
        view<View>(R.id.btn_menu)!!.performClick()
        await { shoot(); view<DrawerLayout>(R.id.drawer_layout)!!.isDrawerOpen(GravityCompat.START) } // drawing runs its slide
        show("7-drawer")
    }
}
