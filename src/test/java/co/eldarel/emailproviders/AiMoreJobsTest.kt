/*
 * Robolectric tests of the AI assistant's Templates, History and request limit, reached through
 * the drawer and the AI bottom bar. askTemplate picks a student template and submits it, and
 * answerShown waits until the response page has typed out the full answer. The tests read the
 * remaining request count from the status_app preferences. The server's greenMail receives report
 * mails, and server.down cuts the network for the offline test.
 */
package co.eldarel.emailproviders

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.eldarel.emailproviders.AppRun.activity
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.dialog
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.view
import co.eldarel.emailproviders.presentation.adapter.AiHistoryAdapter
import co.eldarel.emailproviders.presentation.aiAssistant.history.AiHistoryFragment
import co.eldarel.emailproviders.presentation.aiAssistant.report.ReportDialogFragment
import co.eldarel.emailproviders.presentation.aiAssistant.response.ResponseFragment
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesFragment
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesRequestFragment
import co.eldarel.emailproviders.presentation.main.MainFragment.Tab
import com.icegreen.greenmail.util.GreenMailUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The AI assistant's templates, history, request limit and offline jobs, from the drawer's AI item. */
@RunWith(RobolectricTestRunner::class)
class AiMoreJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() { server.down = false; AppRun.reset() }

    /**
     * The preferences that hold the remaining request count under "limit".
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("status_app", Context.MODE_PRIVATE)

    /** The view of the AI tab page [F], once the pager has made it. */
    private inline fun <reified F : Fragment> page(): View {
        // Pager pages are created on demand, so this waits for a fragment of type F that already
        // has a view.
        await { AppRun.fragments().any { it is F && it.view != null } }
        return AppRun.fragments().first { it is F && it.view != null }.requireView()
    }

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun tab() = view<ViewPager2>(R.id.viewPager)!!.currentItem

    private fun startAi(online: Boolean = false) {
        AppRun.start(online) // online: the device reports its network, as a phone does while the splash shows
        AppRun.drawer(R.id.nav_ai)
        await { tab() == Tab.AiWrite.ordinal }
    }

    /** Taps the AI bottom bar's item [i] (Write, Templates, History, Grammar). */
    private fun aiTab(i: Int, expected: Tab) {
        ((view<ViewGroup>(R.id.bottom_navigation)!!.getChildAt(1) as ViewGroup).getChildAt(i)).performClick()
        await { tab() == expected.ordinal }
    }

    /** Chooses the student template [i] and submits its request; returns the request text. */
    private fun askTemplate(i: Int): String {
        // Write is selected first so every call starts from the same tab, whatever page the
        // previous answer left showing.
        aiTab(0, Tab.AiWrite)
        aiTab(1, Tab.AiTemplates)
        val list = page<TemplatesFragment>().find<RecyclerView>(R.id.template_item_list)
        list.scrollToPosition(i)
        // The scrolled-to holder exists only after the list has laid it out.
        await { list.findViewHolderForAdapterPosition(i) != null }
        val item = list.findViewHolderForAdapterPosition(i)!!.itemView
        val template = item.find<TextView>(R.id.ic_chilled_text).text.toString()
        item.performClick()
        await { tab() == Tab.AiTemplatesReq.ordinal }
        val text = page<TemplatesRequestFragment>().find<EditText>(R.id.message_text)
        // The request page prefills its field with the chosen template's text.
        await { text.text.toString() == template }
        page<TemplatesRequestFragment>().find<View>(R.id.submit_btn).performClick()
        return template
    }

    /** The response screen's text once it has typed out the answer to [request]. */
    private fun answerShown(request: String): String {
        await { tab() == Tab.AiResponse.ordinal }
        val text = page<ResponseFragment>().find<TextView>(R.id.message_text)
        // The text grows as it is typed, so both ends are checked: the request inside it and the
        // closing words at the end.
        await { text.text.contains(request) && text.text.endsWith("Kind regards") }
        return text.text.toString()
    }

    @Test
    fun templateOpensItsRequestAndSubmitShowsTheAnswer() {
        startAi()
        val request = askTemplate(0)
        assertEquals("Write an email to my teacher about submitting my assignment.", request)
        assertEquals("Students", view<TextView>(R.id.ai_top_tab_text)!!.text.toString())
        val answer = answerShown(request)
        assertTrue(answer, answer.startsWith("Subject: Write an email to my teacher\n\nDear Sir or Madam,"))
    }

    @Test
    fun historyKeepsFiveAnswersWithCopyShareSendAndReportsALowRating() {
        // Raised to six so that all six requests below are allowed.
        prefs.edit().putInt("limit", 6).commit()
        startAi(online = true)
        // Each answer is awaited before the next template is asked.
        val asked = (0..5).map { askTemplate(it).also { answerShown(it) } }
        aiTab(2, Tab.AiHistory)
        val list = page<AiHistoryFragment>().find<RecyclerView>(R.id.history_list)
        await { list.adapter!!.itemCount == 5 && list.childCount > 0 }
        // the oldest of the six answers made room for the newest
        val stored = (list.adapter as AiHistoryAdapter).currentList.map { it.response }
        // asked holds a0..a5. The set of asks found in the five stored answers must equal a1..a5,
        // so only a0 was dropped.
        assertEquals(asked.drop(1).toSet(), asked.filter { q -> stored.any { it.contains(q) } }.toSet())
        val item = list.getChildAt(0)
        val text = item.find<EditText>(R.id.message_text).text.toString()

        item.find<View>(R.id.copy_btn).performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(text, clip.getItemAt(0).text.toString())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Registers an app for text/plain ACTION_SEND so the share chooser has a target.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" } })
        // Drains the activities started earlier so the next one read is the share's.
        while (app.nextStartedActivity != null) Unit // what the start opened before
        item.find<View>(R.id.share_app_btn).performClick()
        await { app.peekNextStartedActivity() != null }
        // The shared intent sits inside the chooser as EXTRA_INTENT.
        val share = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + activity.packageName))

        item.find<View>(R.id.send_btn).performClick()
        val send = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(text.substringAfter("\n"), send.getStringExtra(Intent.EXTRA_TEXT))
        // the first line is the letter's subject, not an address
        assertEquals(text.substringBefore("\n"), send.getStringExtra(Intent.EXTRA_SUBJECT))
        // No recipient is filled in.
        assertTrue(send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.isEmpty())

        val rating = item.find<RatingBar>(R.id.rating_bar)
        // Each DPAD-right key press raises the rating by one key increment. The loop stops at the
        // first value of three or more, which the mail subject below expects to be exactly three.
        while (rating.rating < 3f) rating.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        await { dialog("ReportDialog")?.view != null }
        val report = dialog("ReportDialog")!!.requireView()
        // the mail settings the splash stored come from the database
        await { runCatching { (dialog("ReportDialog") as ReportDialogFragment).settings.mailHost.isNotEmpty() }.getOrDefault(false) }
        report.find<View>(R.id.checkMisleading).performClick()
        report.find<EditText>(R.id.report_text).setText("Not what I asked")
        // The wait covers Send becoming enabled once the reason and the text are set.
        await { report.find<View>(R.id.buttonYes).isEnabled }
        report.find<View>(R.id.buttonYes).performClick()
        await { server.greenMail().receivedMessages.any { it.subject == "Rate Response 3-STARS" } }
        // The last matching mail is read in case an earlier test sent one with the same subject.
        val mail = server.greenMail().receivedMessages.last { it.subject == "Rate Response 3-STARS" }
        val body = GreenMailUtil.getBody(mail)
        assertTrue(body, body.contains("Not what I asked"))
        await { dialog("ReportDialog") == null }
    }

    @Test
    fun freeUserSpendsARequestPerAnswerThenMeetsTheRewardsDialog() {
        startAi()
        // The default of 2 makes this pass both when the key is absent and when it holds 2.
        assertEquals(2, prefs.getInt("limit", 2))
        answerShown(askTemplate(0))
        // A default of -1 here proves the count was actually written after the answer.
        assertEquals(1, prefs.getInt("limit", -1))
        answerShown(askTemplate(1))
        assertEquals(0, prefs.getInt("limit", -1))
        askTemplate(2)
        await { dialog("RewardsDialog")?.view != null }
        // With the count at zero, the request page stays and the rewards dialog opens instead of
        // an answer.
        assertEquals(Tab.AiTemplatesReq.ordinal, tab())
        val rewards = dialog("RewardsDialog")!!.requireView()
        // the rewarded ad never fills: the offer's buttons stay hidden behind the progress
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, rewards.find<View>(R.id.butttons).visibility)
        rewards.find<View>(R.id.buttonYes).performClick()
        // Yes still closes the dialog, and the count stays at zero.
        await { dialog("RewardsDialog")?.isAdded != true }
        assertEquals(0, prefs.getInt("limit", -1))
    }

    @Test
    fun requestWithTheNetworkDownSpendsNothing() {
        startAi()
        // Set after start so the launch itself still reaches the server.
        server.down = true
        askTemplate(0)
        await { tab() == Tab.AiWrite.ordinal }
        // Nothing was spent, and no answer reached History.
        assertEquals(2, prefs.getInt("limit", 2))
        aiTab(2, Tab.AiHistory)
        assertEquals(0, page<AiHistoryFragment>().find<RecyclerView>(R.id.history_list).adapter!!.itemCount)
    }
}
