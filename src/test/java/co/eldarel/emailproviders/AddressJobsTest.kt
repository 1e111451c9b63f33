/*
 * Robolectric tests that click through Home's address controls and the History tab, then check
 * both the screen and server.addresses(). Every test begins with home(): launch, a new device ID,
 * onboarding, the upgrade offer closed, and a wait for the domains. The view helpers return null
 * rather than throwing while a screen is missing, so they can sit inside AppRun.await conditions.
 */
package co.eldarel.emailproviders

import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.AppRun.activity
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.awaitDestination
import co.eldarel.emailproviders.AppRun.dialog
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.presentation.email.EmailFragment
import co.eldarel.emailproviders.presentation.history.HistoryFragment
import com.google.android.material.tabs.TabLayout
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Addresses: made, copied, chosen and deleted from Home and History, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() = AppRun.reset()

    /** Home with the domains loaded (the first free one selected), on a device of its own (its own addresses on the server). */
    private fun home() {
        launch()
        // nanoTime gives each call a new device ID, so addresses made in one test never count
        // towards another test's list or free limit.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "addr${System.nanoTime()}")
        onboard()
        closeOffer()
        await { home<TextView>(R.id.tvSelectedDomain)?.text?.contains(".test") == true }
    }

    /** The upgrade offer (a free user's) closed until main stays. */
    private fun closeOffer() {
        // The offer must first appear. The click sits inside the wait so it is repeated whenever
        // the offer is current again, and the wait ends only when main is current with Home's
        // domain selector present.
        awaitDestination(R.id.premiumFragment)
        await {
            if (AppRun.nav().currentDestination?.id == R.id.premiumFragment) AppRun.view<View>(R.id.ic_close)?.performClick()
            AppRun.nav().currentDestination?.id == R.id.mainFragment && home<View>(R.id.btnDomainSelector) != null
        }
    }

    private inline fun <reified T : Fragment> frag(): T? = AppRun.fragments().filterIsInstance<T>().firstOrNull()

    private fun <T : View> home(id: Int): T? = frag<EmailFragment>()?.view?.findViewById(id)

    private fun current() = home<TextView>(R.id.emailTextView)?.text?.toString().orEmpty()

    /**
     * Null when no error dialog is shown; the free-limit test loops on that.
     */
    private fun errorMessage() =
        dialog("EmailErrorDialogFragment")?.view
            ?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /** Types a name in Home's change layout and presses Done. */
    private fun custom(name: String) {
        home<View>(R.id.btnEmailChange)!!.performClick()
        home<EditText>(R.id.tvUsername)!!.setText(name)
        home<View>(R.id.btnDone)!!.performClick()
    }

    /** The row views of a list, once laid out. */
    private fun rows(list: RecyclerView?) = list?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.orEmpty()

    @Test
    fun randomAddressIsCreatedAndBecomesCurrent() {
        home()
        home<View>(R.id.btnRandom)!!.performClick()
        // The confirmation's buttons must be visible before Yes is pressed.
        await { dialog("CustomDialog")?.dialog?.findViewById<View>(R.id.butttons)?.visibility == View.VISIBLE }
        dialog("CustomDialog")!!.dialog!!.findViewById<View>(R.id.buttonYes)!!.performClick()
        await { current().endsWith("@mailbox.test") && current() in server.addresses() }
    }

    @Test
    fun customAddressOnAChosenDomainBecomesCurrent() {
        home()
        home<View>(R.id.btnEmailChange)!!.performClick()
        home<View>(R.id.btnDomainSelector)!!.performClick()
        fun sheet() = dialog("DomainSelectorBottomSheet")
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so f0 is the free
        // page and f1 the premium one here.
        fun page(n: Int) = rows(sheet()?.childFragmentManager?.findFragmentByTag("f$n")?.view?.findViewById(R.id.rvDomains))
        await { page(1).isNotEmpty() }
        assertEquals(2, sheet()!!.view!!.findViewById<TabLayout>(R.id.tabLayout)!!.tabCount) // free, premium: no private domains
        // a free user sees the premium domain masked; it leads to Upgrade
        assertEquals("v*******.test", page(1)[0].findViewById<TextView>(R.id.tvDomainName)!!.text.toString())
        // A masked premium domain leads a free user to the offer, which closeOffer dismisses back
        // to main.
        page(1)[0].performClick()
        closeOffer()

        await { home<View>(R.id.btnDomainSelector) != null }
        home<View>(R.id.btnDomainSelector)!!.performClick()
        await { page(0).size == 2 }
        page(0)[1].performClick() // inbox.test
        await { home<TextView>(R.id.tvSelectedDomain)?.text.toString() == "i****.test" }
        custom("Bob")
        await { current() == "bob@inbox.test" && current() in server.addresses() }
    }

    @Test
    fun anAddressThatExistsShowsTheAlreadyExistsDialog() {
        // Fetching this path first puts the address on the server, so this device's later try at
        // the same name is refused.
        URL(server.baseUrl() + "api/email/taken@mailbox.test/key").readText() // someone else's
        home()
        custom("taken")
        await { errorMessage() == activity.getString(R.string.error_email_already_exists) }
    }

    @Test
    fun pastTheFreeLimitTheLimitDialogShows() {
        home()
        var n = 0
        // For example, if limitK is refused, n is K+1 when the loop exits, so n - 1 names the
        // refused address checked after the loop. A seventh attempt without a dialog fails with
        // "no limit".
        while (errorMessage() == null) {
            custom("limit$n")
            // Stops on either outcome because the dialog might show a different error; the check
            // after the loop makes sure it is the limit one.
            await { current() == "limit$n@mailbox.test" || errorMessage() != null }
            check(++n <= 6) { "no limit" }
        }
        await { errorMessage() == activity.getString(R.string.error_free_limit_reached) }
        assertFalse("limit${n - 1}@mailbox.test" in server.addresses())
    }

    @Test
    fun aBlankNameIsRefused() {
        home()
        val before = server.addresses()
        custom("   ")
        // Three seconds of wall-clock time pass, long enough for a request to have returned.
        val end = System.currentTimeMillis() + 3000
        await { System.currentTimeMillis() > end } // what a request would take
        // The change layout stays open and the server's list is unchanged.
        assertEquals(View.VISIBLE, home<View>(R.id.newLayout)!!.visibility)
        assertEquals(before, server.addresses())
    }

    @Test
    fun copyPutsTheCurrentAddressOnTheClipboard() {
        home()
        custom("copy")
        await { current() == "copy@mailbox.test" }
        home<View>(R.id.btnEmailCopy)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("copy@mailbox.test", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun historyListsChoosesAndDeletesAddresses() {
        home()
        listOf("first", "second").forEach { custom(it); await { current() == "$it@mailbox.test" } }
        ((AppRun.view<ViewGroup>(R.id.bottom_navigation)!!.getChildAt(1) as ViewGroup).getChildAt(1)).performClick() // History
        fun history() = rows(frag<HistoryFragment>()?.view?.findViewById(R.id.recyclerView))
        fun row(email: String) = history().first { it.findViewById<TextView>(R.id.emailAdd)!!.text.toString() == email }
        fun listed() = history().map { it.findViewById<TextView>(R.id.emailAdd)!!.text.toString() }
        // Every listed address must also exist on the server.
        await { listed().containsAll(listOf("first@mailbox.test", "second@mailbox.test")) && server.addresses().containsAll(listed()) }
        // Counted after loading, so the deletion check below is relative to what was listed.
        val count = listed().size

        row("second@mailbox.test").findViewById<View>(R.id.btnDelete)!!.performClick()
        await { dialog("CustomDialog")?.dialog?.findViewById<View>(R.id.butttons)?.visibility == View.VISIBLE }
        dialog("CustomDialog")!!.dialog!!.findViewById<View>(R.id.buttonYes)!!.performClick()
        await { "second@mailbox.test" !in server.addresses() && listed().size == count - 1 && "second@mailbox.test" !in listed() }

        // Tapping a row's address text selects it and returns to Home.
        row("first@mailbox.test").findViewById<View>(R.id.emailAdd)!!.performClick()
        await { current() == "first@mailbox.test" && AppRun.nav().currentDestination?.id == R.id.mainFragment }
    }
}
