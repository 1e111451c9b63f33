/*
 * Drives the user's private-domain flows through the running app under Robolectric, against the
 * shared fake server from AppRun. openAddDomainSheet walks from launch through the drawer to the
 * add sheet, and add types a domain and taps Add. Each test then moves between the verify screen,
 * the error dialog and main by waiting on nav destinations and on dialogs named by their class.
 * Tests change server state, such as MX records in its DNS and the privateDomainsNeedPremium
 * property, while AppRun.reset after each test returns the app to a fresh run.
 */
package co.eldarel.emailproviders

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.AppRun.activity
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.dialog
import co.eldarel.emailproviders.AppRun.awaitDestination
import co.eldarel.emailproviders.AppRun.nav
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.view
import co.eldarel.emailproviders.presentation.adapter.EmailAdapter
import co.eldarel.emailproviders.presentation.main.MainFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's own domains: the drawer's sheet, adding one on the server, its MX record and Verify. */
@RunWith(RobolectricTestRunner::class)
class PrivateDomainJobsTest {
    companion object {
        /**
         * Only reads server, so that it exists before the first test launches the app; the value
         * itself is discarded.
         */
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    /**
     * Runs after every test, so each test starts again from AppRun.start; the premium test
     * restores its own server property in finally.
     */
    @After
    fun tearDown() = AppRun.reset()


    /** From the launch: the drawer's private-domain item, then Add domains; returns the add sheet's view. */
    private fun openAddDomainSheet(): View {
        AppRun.start()
        AppRun.drawer(R.id.nav_private_domain)
        // The drawer item opens the domains sheet asynchronously, so the Add domains button is
        // looked up only once that sheet has a view; the add sheet is awaited the same way.
        await { dialog("PrivateDomainsBottomSheet")?.view != null }
        dialog("PrivateDomainsBottomSheet")!!.requireView().findViewById<View>(R.id.btnAddDomains)!!.performClick()
        await { dialog("AddPrivateDomainBottomSheet")?.view != null }
        return dialog("AddPrivateDomainBottomSheet")!!.requireView()
    }

    /**
     * Sets the text before the click, so the button's enabled state already reflects the typed
     * domain when it is pressed; callers then await the resulting destination or dialog.
     */
    private fun add(sheet: View, domain: String) {
        sheet.findViewById<EditText>(R.id.etDomain)!!.setText(domain)
        sheet.findViewById<View>(R.id.btnAddDomain)!!.performClick()
    }

    @Test
    fun anAddedDomainShowsItsMxRecordAndVerifiesWhenTheResolverAnswersIt() {
        val sheet = openAddDomainSheet()
        // Invalid input disables Add and shows error_domain_invalid at once, with no server call;
        // the valid domain typed next replaces it.
        sheet.findViewById<EditText>(R.id.etDomain)!!.setText("not a domain")
        assertFalse(sheet.findViewById<View>(R.id.btnAddDomain)!!.isEnabled)
        assertEquals(activity.getString(R.string.error_domain_invalid), sheet.findViewById<TextView>(R.id.tvDomainError)!!.text.toString())
        add(sheet, "mine.test")
        awaitDestination(R.id.verifyDomainFragment)
        // The verify screen fills in the MX host the server gave for the domain, and Copy must put
        // exactly that host on the clipboard.
        await { view<TextView>(R.id.tvMxRecord)!!.text.toString() == "mx.standin.test" }
        view<View>(R.id.btnCopyMx)!!.performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("mx.standin.test", clip.getItemAt(0).text.toString())
        // Only once the fake resolver answers mine.test with that MX does Verify pass and return
        // to main; the next test leaves this step out to get the error.
        server.dns().setMx("mine.test", "mx.standin.test")
        view<View>(R.id.btnVerify)!!.performClick()
        awaitDestination(R.id.mainFragment)
    }

    @Test
    fun verifyWithoutTheMxRecordShowsTheError() {
        add(openAddDomainSheet(), "nomx.test")
        awaitDestination(R.id.verifyDomainFragment)
        // No MX is ever set for nomx.test, so Verify must open the error dialog and the nav must
        // stay on the verify screen.
        view<View>(R.id.btnVerify)!!.performClick()
        await { dialog("EmailErrorDialogFragment")?.dialog?.isShowing == true }
        val text = dialog("EmailErrorDialogFragment")!!.requireView().findViewById<TextView>(R.id.tvTitle)!!.text
        assertEquals(activity.getString(R.string.verify_mx_error_title), text.toString())
        assertEquals(R.id.verifyDomainFragment, nav().currentDestination!!.id)
    }

    @Test
    fun aFreeUserIsToldPrivateDomainsNeedPremiumAndCanUpgrade() {
        // With this property on, adding a domain is refused as premium-only; finally turns it off
        // again, because the server outlives this test.
        server.data().addProperty("privateDomainsNeedPremium", true)
        try {
            add(openAddDomainSheet(), "free.test")
            await { dialog("EmailErrorDialogFragment")?.dialog?.isShowing == true }
            val error = dialog("EmailErrorDialogFragment")!!.requireView()
            // The error dialog's OK button carries upgarde_to_premium, and tapping it must switch
            // main's ViewPager2 to the Upgrade tab, compared by MainFragment.Tab ordinal.
            assertEquals(activity.getString(R.string.upgarde_to_premium), error.findViewById<TextView>(R.id.btnOkay)!!.text.toString())
            error.findViewById<View>(R.id.btnOkay)!!.performClick()
            await { view<View>(R.id.viewPager)?.let { (it as androidx.viewpager2.widget.ViewPager2).currentItem } == MainFragment.Tab.Upgrade.ordinal }
        } finally {
            server.data().addProperty("privateDomainsNeedPremium", false)
        }
    }

    @Test
    fun anAddressOnAVerifiedDomainChosenInTheCustomTabReadsItsMailFromThePrivateMailApi() {
        add(openAddDomainSheet(), "own.test")
        awaitDestination(R.id.verifyDomainFragment)
        // Publishing the MX before Verify makes own.test a verified domain, which is what puts it
        // on the selector's custom tab.
        server.dns().setMx("own.test", "mx.standin.test")
        view<View>(R.id.btnVerify)!!.performClick()
        awaitDestination(R.id.mainFragment)
        await { view<View>(R.id.btnEmailChange)?.isShown == true }
        view<View>(R.id.btnEmailChange)!!.performClick()
        // Opens the address editor and then the domain selector sheet.
        view<View>(R.id.btnDomainSelector)!!.performClick()
        fun sheet() = dialog("DomainSelectorBottomSheet")
        // ViewPager2 tags its page fragments f plus the item id, so f2 is the third page, the
        // custom tab; each page lists its domains in rvDomains.
        fun page(n: Int) = sheet()?.childFragmentManager?.findFragmentByTag("f$n")?.view?.findViewById<RecyclerView>(R.id.rvDomains)
        // Only rows already laid out are searched, so await retries until the row is bound.
        fun row() = page(2)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tvDomainName)!!.text.toString() == "o**.test" } // own.test, masked
        await { row() != null }
        assertEquals(3, sheet()!!.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.tabCount) // free, premium, custom
        row()!!.performClick()
        await { sheet() == null }
        view<EditText>(R.id.tvUsername)!!.setText("me")
        view<View>(R.id.btnDone)!!.performClick()
        // the mail arrives before the app first reads the new address's inbox: its main looper is held until then
        for (i in 0..250) if ("me@own.test" !in server.addresses()) Thread.sleep(20)
        send("me@own.test", "Private", "text/plain", "Hello")
        await { view<TextView>(R.id.emailTextView)!!.text.toString() == "me@own.test" }
        // the temp-mail API holds no mail of private domains
        await { (view<RecyclerView>(R.id.recyclerView)!!.adapter as EmailAdapter).currentList.map { it.subject } == listOf("Private") }
    }
}
