/*
 * Runs the rate-us, contact support, remote settings, premium and ads flows from a launch through
 * onboarding, against the shared server that also receives sent mail through GreenMail and records
 * premium checks. start, main, inbox and find reach the screen under test. readThenRate chains a
 * new address, a mail sent to it, reading that mail and giving a rating in the dialog awaited
 * after the read. Screens and dialogs are reached through AppRun's shown and dialog lookups and
 * polled with await, so each step waits for the previous one's asynchronous result. The test that
 * changes BillingClient's static paid field sets it back itself.
 */
package co.eldarel.emailproviders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.AppRun.activity
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.awaitDestination
import co.eldarel.emailproviders.AppRun.dialog
import co.eldarel.emailproviders.AppRun.drawer
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.onboard
import co.eldarel.emailproviders.AppRun.online
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.shown
import co.eldarel.emailproviders.AppRun.texts
import co.eldarel.emailproviders.AppRun.toMain
import co.eldarel.emailproviders.AppRun.view
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.ContactFragment
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.FeedBackFragment
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.QuestionFragment
import co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab.ReportFragment
import co.eldarel.emailproviders.presentation.aiAssistant.write.WriteFragment
import co.eldarel.emailproviders.presentation.email.EmailFragment
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.settings.SettingsFragment
import co.eldarel.emailproviders.presentation.upgarde.UpgradeFragment
import com.android.billingclient.api.BillingClient
import com.google.android.material.navigation.NavigationView
import com.unity3d.services.banners.BannerView
import jakarta.mail.internet.InternetAddress
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Rate-us, contact support, remote settings and custom ads, premium, ads and consent, from the start. */
@RunWith(RobolectricTestRunner::class)
class SupportPremiumJobsTest {
    companion object {
        /**
         * Only reads server, so that it exists before the first test launches the app.
         */
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() = AppRun.reset()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Launches online, through onboarding to main (or to the upgrade offer that opens first). */
    private fun start(main: Boolean = true) {
        launch()
        online()
        // Onboarding is awaited first; with main false the run stops instead at premiumFragment,
        // the upgrade offer.
        await { AppRun.nav().currentDestination?.id == R.id.onboardingContainerFragment }
        onboard()
        if (main) toMain() else awaitDestination(R.id.premiumFragment)
        // Main's inbox page must exist too, since most helpers read EmailFragment's views.
        if (main) await { shown<EmailFragment>() != null }
    }

    private fun main(): View { await { shown<MainFragment>() != null }; return shown<MainFragment>()!!.requireView() }
    /**
     * Unlike main, this does not wait and throws if no EmailFragment is shown.
     */
    private fun inbox() = shown<EmailFragment>()!!.requireView()

    /**
     * Throws on a missing id instead of returning null, so a wrong screen fails at the lookup.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!


    /** Opens the first message of the inbox and closes it again. */
    private fun readMessage() {
        // A lambda, so each poll looks the RecyclerView up again; the DetailsFragment dialog is
        // cancelled and must be gone before the rate dialog is looked for.
        val list = { shown<EmailFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        await { list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { dialog("DetailsFragment")?.dialog?.isShowing == true }
        dialog("DetailsFragment")!!.dialog!!.cancel()
        await { dialog("DetailsFragment") == null }
    }

    private fun rate(stars: Int) {
        await { dialog("rateUsDialog")?.view != null }
        val root = dialog("rateUsDialog")!!.requireView()
        val bar = root.find<RatingBar>(R.id.ratingBar)
        bar.rating = stars.toFloat()
        // Setting rating in code reports fromUser as false, so the listener is called by hand with
        // true, as a touch would.
        bar.onRatingBarChangeListener!!.onRatingChanged(bar, stars.toFloat(), true)
        root.find<View>(R.id.btn_rate).performClick()
        await { dialog("rateUsDialog") == null }
    }

    /** From the start: a new address [name] on Home, a mail to it read, then [stars] given in the rate dialog that follows. */
    private fun readThenRate(name: String, stars: Int) {
        start()
        inbox().find<View>(R.id.btnEmailChange).performClick()
        inbox().find<TextView>(R.id.tvUsername).text = name
        // The domain loads asynchronously: Done is pressed only once the label is neither blank
        // nor select_domain.
        await { inbox().find<TextView>(R.id.tvSelectedDomain).text.let { it.isNotBlank() && it != app.getString(R.string.select_domain) } }
        inbox().find<View>(R.id.btnDone).performClick()
        await { inbox().find<TextView>(R.id.emailTextView).text.contains("$name@") }
        // Mails the address the screen shows; refresh then asks the app to reload the inbox.
        send(inbox().find<TextView>(R.id.emailTextView).text.toString(), "Read me", "text/plain", "Hello")
        inbox().find<View>(R.id.btnRefresh).performClick()
        readMessage()
        rate(stars)
    }

    @Test
    fun rateUsUnderFourStarsOpensTheFeedbackPageOfContactSupport() {
        readThenRate("reader", 3)
        // Three stars, below four, must bring up contact support's FeedBackFragment.
        await { shown<FeedBackFragment>() != null }
        assertTrue(shown<FeedBackFragment>()!!.requireView().isShown)
    }

    @Test
    fun rateUsFromFourStarsOpensTheStorePage() {
        readThenRate("fan", 4)
        val store = "https://play.google.com/store/apps/details?id=${app.packageName}"
        // Drains every started activity and looks for a view of the app's details page; on failure
        // the message lists them, and the nav must still be on main.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(opened.toString(), opened.any { it.action == Intent.ACTION_VIEW && it.dataString == store })
        assertEquals(R.id.mainFragment, AppRun.nav().currentDestination?.id)
    }

    @Test
    fun contactSupportFormsCheckFieldsSendWithImageAndReturn() {
        start()
        drawer(R.id.nav_contact)
        await { shown<ContactFragment>() != null }
        // Online is switched on once the contact screen is shown, before any form is sent.
        online()
        // A small file named shot.png in the cache, returned later as the picked image.
        val image = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // Support mails are recognized by their fixed subject among GreenMail's received messages.
        fun support() = server.greenMail().receivedMessages.filter { it.subject == "Feedback from Android App" }
        // Each pair is a tab button and the form fragment class it shows; the three run in turn on
        // the same ContactFragment.
        for ((button, form) in listOf(Pair<Int, Class<out Fragment>>(R.id.feedback_btn, FeedBackFragment::class.java),
            Pair(R.id.report_btn, ReportFragment::class.java), Pair(R.id.question_btn, QuestionFragment::class.java))) {
            shown<ContactFragment>()!!.requireView().find<View>(button).performClick()
            // The form is the resumed instance of its class among all fragments.
            await { AppRun.fragments().any { form.isInstance(it) && it.isResumed } }
            val page = AppRun.fragments().first { form.isInstance(it) && it.isResumed }.requireView()
            page.find<TextView>(R.id.email_text).text = "not-an-address"
            page.find<TextView>(R.id.description_txt).text = "It works"
            // Only some forms have a subject field, hence the lookup with a nullable type.
            page.findViewById<TextView?>(R.id.subject_txt)?.text = "Subject"
            page.find<View>(R.id.submit_btn).performClick()
            await { true }
            // The bad address must be rejected with Invalid* on the page.
            assertTrue(texts(page).contains("Invalid*"))
            page.find<TextView>(R.id.email_text).text = "user@example.test"
            page.find<View>(R.id.attach_picture).performClick()
            // The attach button starts ACTION_GET_CONTENT for a result, and the returned file URI
            // attaches shot.png, which the sent mail must later name.
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
            page.find<View>(R.id.submit_btn).performClick()
            // After a send the app is back on ContactFragment, ready for the next form.
            await { shown<ContactFragment>() != null }
        }
        // If three support mails never arrive, the failure reports how many did and the view
        // model's send state.
        runCatching { await { support().size == 3 } }.onFailure {
            throw AssertionError("${support().size} sent, " +
                shown<ContactFragment>()!!.viewModel.emailSendState.value, it)
        }
        // The last one is the question form's; its reply-to must be the address typed in the form.
        val mail = support().last()
        assertEquals("Feedback from Android App", mail.subject)
        assertEquals("user@example.test", (mail.replyTo[0] as InternetAddress).address)
        assertTrue(com.icegreen.greenmail.util.GreenMailUtil.getWholeMessage(mail).contains("shot.png"))
    }

    @Test
    fun remoteSettingsAndCustomAdsAreFetchedStoredAndReadByMain() {
        start()
        // Waits for main's view model to hold custom ads, then polls the app_database file itself
        // until settings.socialMedia and ads.appName hold the server's values.
        await { shown<MainFragment>()!!.viewModel.customApiAdsDb.value.isNotEmpty() }
        val db = app.getDatabasePath("app_database").path
        await {
            // Flag 0 opens the database read-write; use closes each cursor and the database on
            // every poll.
            File(db).exists() && android.database.sqlite.SQLiteDatabase.openDatabase(db, null, 0).use {
                it.rawQuery("SELECT socialMedia FROM settings", null).use { c -> c.moveToFirst() && c.getString(0) == "https://social.example/standin" } &&
                    it.rawQuery("SELECT appName FROM ads", null).use { c -> c.moveToFirst() && c.getString(0) == "Stand-in App" }
            }
        }
    }

    @Test
    fun freeUserMeetsUpgradeSubscribeAnswersUnpaidAndStaysFree() {
        start(main = false)
        val upgrade = shown<UpgradeFragment>()!!.requireView()
        // The three plans and their prices come from the billing client, so the test waits for all
        // of them.
        await { texts(upgrade).containsAll(listOf("Weekly Premium", "$1.99", "Monthly Premium", "$4.99", "Yearly Premium", "$29.99")) }
        upgrade.find<View>(R.id.monthly).performClick()
        await { upgrade.find<android.widget.RadioButton>(R.id.monthly_radio_btn).isChecked }
        upgrade.find<View>(R.id.submit_btn).performClick()
        // The first purchase of the monthly plan is not paid, which BillingClient logs for
        // temp_mail_01.
        await { ShadowLog.getLogsForTag("BillingClient").any { it.msg == "billing flow for temp_mail_01: not paid" } }
        // the test's paid setting: the purchase goes to the premium check, which refuses
        val paid = BillingClient::class.java.getDeclaredField("paid").apply { isAccessible = true }
        // paid is static, hence null as the receiver.
        paid.setBoolean(null, true)
        await { upgrade.find<View>(R.id.submit_btn).isEnabled }
        upgrade.find<View>(R.id.submit_btn).performClick()
        // The second click goes through; waits until the server's premium check has a non-empty
        // second element, the token.
        await { server.lastPremiumCheck?.get(1)?.isNotEmpty() == true }
        // Turned back off at once, since the field is shared by the whole process.
        paid.setBoolean(null, false)
        // The token is taken from the last BillingClient log line, and the server must have been
        // asked with exactly the product and that token.
        val token = ShadowLog.getLogsForTag("BillingClient").last().msg.substringAfter("billing flow for temp_mail_01: paid, token ")
        assertEquals(listOf("temp_mail_01", token), server.lastPremiumCheck)
        toMain()
        // The server refuses the check, so the drawer header still shows free_user.
        assertTrue(texts(main().find<NavigationView>(R.id.nav_view).getHeaderView(0)).contains(app.getString(R.string.free_user)))
    }

    @Test
    @Config(shadows = [Online::class]) // MyApp starts Unity Ads on a device online
    fun adsNeverFillAndTheAppGoesOnConsentFormAnswers() {
        start()
        AppRun.answerConsent() // the form of the first start: consent, and the app asks for its ads
        // native on the AI tab: no fill, so the AI screen itself; its Unity banner is made and fails to load
        drawer(R.id.nav_ai)
        // Waits for the AI screen and for main's viewModel2 to hold a BannerView in bannerView.
        await { shown<WriteFragment>() != null && shown<MainFragment>()!!.viewModel2.bannerView.value is BannerView }
        // rewarded: the dialog waits for an ad that never comes, and closes
        main().find<View>(R.id.ai_rewards).performClick()
        await { dialog("RewardsDialog")?.view != null }
        val rewards = dialog("RewardsDialog")!!.requireView()
        // With no ad loaded, the dialog's buttons stay hidden.
        assertFalse(rewards.find<View>(R.id.butttons).isShown)
        rewards.find<View>(R.id.closeButton).performClick()
        // isAdded != true also holds once the dialog lookup returns null.
        await { dialog("RewardsDialog")?.isAdded != true }
        // Settings' ad consent item opens the form with the answer given; the user changes it
        drawer(R.id.nav_setting)
        await { shown<SettingsFragment>() != null }
        shown<SettingsFragment>()!!.requireView().find<View>(R.id.adConsentSettings).performClick()
        val form = AppRun.consentForm()
        // Position 0 is the answer given at the start.
        assertEquals(0, form.listView.checkedItemPosition)
        // Picking answer 1 must close the form without the ad_consence_toast message and leave the
        // nav on main.
        AppRun.answerConsent(1)
        assertFalse(form.isShowing)
        assertNotEquals(app.getString(R.string.ad_consence_toast), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mainFragment, AppRun.nav().currentDestination?.id)
        // the next launch asks no consent, and the form from Settings has the changed answer
        activity.finish()
        launch()
        toMain()
        // No consent form may be showing after the relaunch.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // app-open: back from the background the app asks for its ad, which never fills, and main stays
        AppRun.controller.pause().stop().restart().start().resume()
        assertTrue(app.getSharedPreferences("stateOpen", Context.MODE_PRIVATE).getBoolean("Opened", false))
        await { shown<MainFragment>() != null }
        assertEquals(R.id.mainFragment, AppRun.nav().currentDestination?.id)
        drawer(R.id.nav_setting)
        await { shown<SettingsFragment>() != null }
        shown<SettingsFragment>()!!.requireView().find<View>(R.id.adConsentSettings).performClick()
        // The form reopened from Settings has answer 1 checked, so the change made before the
        // relaunch was kept.
        assertEquals(1, AppRun.consentForm().listView.checkedItemPosition)
    }
}
