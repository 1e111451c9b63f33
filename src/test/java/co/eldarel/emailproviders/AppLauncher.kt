package co.eldarel.emailproviders

import android.graphics.Bitmap
import android.graphics.Canvas
import co.eldarel.emailproviders.AppRun.awaitDestination
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.toMain
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the app as a user meets it (stand-in server up, MyApp, AppMainActivity,
 * splash, onboarding, main); prints what each screen shows and saves it to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    private fun show(name: String) {
        val root = AppRun.activity.window.decorView
        println("== $name: " + AppRun.texts(root).joinToString(" | "))
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun start() {
        launch()
        show("1-splash")
        awaitDestination(R.id.onboardingContainerFragment)
        show("2-onboarding")
        onboard()
        toMain()
        show("3-main")
    }
}
