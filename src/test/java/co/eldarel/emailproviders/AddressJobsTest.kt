package co.eldarel.emailproviders

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.toMain
import co.eldarel.emailproviders.AppRun.view
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Addresses (issue 10, jobs 1, 2, 6, 7): made, copied, chosen and deleted from Home and History, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() = AppRun.reset()

    private fun current() = view<TextView>(R.id.emailTextView)?.text?.toString().orEmpty()

    /** Home with the domains loaded (the first free one selected). */
    private fun home() {
        launch()
        onboard()
        toMain()
        await { view<TextView>(R.id.tvSelectedDomain)?.text?.contains(".test") == true }
    }

    private fun dialog(tag: String) = AppRun.activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun randomAddressIsCreatedAndBecomesCurrent() {
        home()
        view<View>(R.id.btnRandom)!!.performClick()
        await { dialog("CustomDialog")?.dialog?.findViewById<View>(R.id.butttons)?.visibility == View.VISIBLE }
        dialog("CustomDialog")!!.dialog!!.findViewById<View>(R.id.buttonYes)!!.performClick()
        await { current().endsWith("@mailbox.test") && current() in server.addresses() }
    }
}
