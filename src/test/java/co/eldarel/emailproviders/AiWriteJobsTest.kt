/*
 * Robolectric tests of the AI assistant's writing pages: new letter, rewrite, summary and grammar
 * check. They also cover copy, share and rewrite on the response page, and the language and tone
 * choices that are saved. Each test opens the AI screen, submits text and waits for the response
 * page to finish typing. It then reads server.lastAiRequest to check the JSON fields sent, and
 * assertStored to check the answer reached the database.
 */
package co.eldarel.emailproviders

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.toMain
import co.eldarel.emailproviders.AppRun.view
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.ChangeFragment
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.NewLetterFragment
import co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs.ResumeFragment
import co.eldarel.emailproviders.presentation.aiAssistant.write.WriteFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.eldarel.emailproviders.AppRun.texts
import co.eldarel.emailproviders.presentation.aiAssistant.language.ChangeAiLanguageFragment
import co.eldarel.emailproviders.presentation.aiAssistant.personlized.PersonlizeFragment
import co.eldarel.emailproviders.presentation.aiAssistant.write.GrammarCheckFragment
import org.robolectric.Shadows.shadowOf
import com.google.android.material.tabs.TabLayout
import co.eldarel.emailproviders.presentation.aiAssistant.response.ResponseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AI assistant's writing jobs, from the drawer's AI item against the stand-in's POST /email. */
@RunWith(RobolectricTestRunner::class)
class AiWriteJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() = AppRun.reset()

    private fun string(id: Int) = AppRun.activity.getString(id)

    /** Launch, main, then the drawer's AI item. */
    private fun openAi() {
        AppRun.start()
        // No wait here; callers use shown() to wait for the page they need.
        AppRun.drawer(R.id.nav_ai)
    }


    private inline fun <reified T : Fragment> shown(): T {
        // Polls until AppRun.shown finds a fragment of type T, then returns it.
        await { AppRun.shown<T>() != null }
        return AppRun.shown<T>()!!
    }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    /** Types [prompt] on a write page and submits it; returns what the response screen shows once it is done. */
    private fun submit(page: Fragment, prompt: String): String {
        page.v<EditText>(R.id.message_text).setText(prompt)
        // Submit is pressed only once it is enabled for the typed text.
        await { page.v<View>(R.id.submit_btn).isEnabled }
        page.v<View>(R.id.submit_btn).performClick()
        return responseText()
    }

    /** The answer the response screen has finished typing (another than [previous]). */
    private fun responseText(previous: String = ""): String {
        val response = shown<ResponseFragment>()
        val vm = response.viewModel
        // Done means the view model's text is non-empty, differs from previous, and is shown in
        // full by the view. With the default previous of "", any non-empty answer counts.
        await { vm.changeText.value.let { it.isNotEmpty() && it != previous && response.v<TextView>(R.id.message_text).text.toString() == it } }
        return response.v<TextView>(R.id.message_text).text.toString()
    }

    private fun bottomNav(label: Int) {
        val items = ArrayList<View>()
        // Finds the item by its label text, so the order of the bar's items does not matter; the
        // click goes to the label's parent.
        await { view<View>(R.id.bottom_navigation)!!.findViewsWithText(items, string(label), View.FIND_VIEWS_WITH_TEXT); items.isNotEmpty() }
        (items.first().parent as View).performClick()
    }

    private fun assertStored(vm: AiMainViewModel, text: String) {
        // Reloads from the database first, since the stored list may not have been fetched since
        // the answer was saved.
        vm.fetchAiResponseFromDb()
        await { vm.aiResponseDb.value.any { it.response == text } }
    }

    @Test
    fun newLetterIsSentShownAndStored() {
        openAi()
        val page = shown<ChangeFragment>()
        val shownText = submit(page, "please send me the report by friday")

        // These are the defaults: type ai_email_personalized, tone ai_formal, length 1000, no
        // emoji and English.
        val rq = server.lastAiRequest
        assertEquals("please send me the report by friday", rq["prompt"].asString)
        assertEquals(string(R.string.ai_email_personalized), rq["type"].asString)
        assertEquals(string(R.string.ai_formal), rq["tone"].asString)
        assertEquals(1000, rq["length"].asInt)
        // use_emoji travels as the string "false", not as a JSON boolean.
        assertEquals("false", rq["use_emoji"].asString)
        assertEquals("en", rq["language"].asString)
        // The answer contains the prompt with a capital first letter and a full stop.
        assertTrue(shownText, shownText.contains("Please send me the report by friday."))
        assertStored(page.viewModel, shownText)
    }

    @Test
    fun rewriteAndSummaryPagesSendTheirLetters() {
        openAi()
        // Each pair is a write tab's label and the class of the page it shows.
        for ((tab, page) in listOf(R.string.ai_write_change to NewLetterFragment::class.java, R.string.ai_write_Resume to ResumeFragment::class.java)) {
            val tabs = shown<WriteFragment>().v<TabLayout>(R.id.tabLayout)
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == string(tab) }.select()
            // Waits until the pager has moved to the selected tab before looking for the page.
            await { shown<WriteFragment>().v<ViewPager2>(R.id.write_view_pager).currentItem == tabs.selectedTabPosition }
            val prompt = "i have a letter to ${string(tab)}"
            // The first fragment of the page's class, found among all fragments.
            val shownText = submit(AppRun.fragments().first { page.isInstance(it) }, prompt)

            val rq = server.lastAiRequest
            assertEquals(prompt, rq["prompt"].asString)
            assertEquals(string(R.string.ai_email_personalized), rq["type"].asString)
            assertTrue(shownText, shownText.contains("I have a letter to"))
            assertStored(shown<ResponseFragment>().viewModel, shownText)
            // Goes back to the write pages for the next pair.
            shown<ResponseFragment>().v<View>(R.id.back_btn).performClick()
        }
    }

    @Test
    fun grammarCheckShowsTheCorrectedText() {
        openAi()
        bottomNav(R.string.ai_grammer)
        val page = shown<GrammarCheckFragment>()
        // Lower case, a double space and a repeated word, all of which the corrected text removes.
        page.v<EditText>(R.id.message_text).setText("i dont  like like this")
        await { page.v<View>(R.id.ai_check).isEnabled }
        page.v<View>(R.id.ai_check).performClick()

        await { page.v<TextView>(R.id.message_text_response).text.isNotEmpty() }
        assertEquals("grammar", server.lastAiRequest["type"].asString)
        assertEquals("I dont like this.", page.v<TextView>(R.id.message_text_response).text.toString())
        // the input field takes the corrected text once, its changed words marked
        await { page.v<EditText>(R.id.message_text).text.toString() != "i dont  like like this" }
        assertEquals("I dont like this.", page.v<EditText>(R.id.message_text).text.toString())
    }

    @Test
    fun responseCopiesSharesTheAppAndRewrites() {
        openAi()
        val first = submit(shown<ChangeFragment>(), "thank you for the lovely dinner")
        val response = shown<ResponseFragment>()
        val app = AppRun.activity.application

        response.v<View>(R.id.copy_btn).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(first, clip.getItemAt(0).text.toString())

        val sharer = ComponentName("test.share", "test.share.ShareActivity") // a device has an app that shares text
        // The activity and its filter together let a text/plain ACTION_SEND resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(sharer)
        shadowOf(app.packageManager).addIntentFilterForActivity(sharer,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        response.v<View>(R.id.share_btn).performClick()
        var chooser: Intent? = null
        // Drains every started activity and keeps the last chooser, since other activities may
        // have started earlier.
        await { chooser = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${app.packageName}"))

        response.v<View>(R.id.rewrite_btn).performClick()
        // Waits for an answer that differs from the first one.
        val rewritten = responseText(first)
        assertEquals("rewrite", server.lastAiRequest["type"].asString)
        // A rewrite sends the previous answer as its prompt.
        assertEquals(first, server.lastAiRequest["prompt"].asString)
        assertTrue(rewritten, rewritten.contains("Thank you for the lovely dinner."))
    }

    @Test
    fun languageAndPersonalisationAreKeptForTheNextRequest() {
        openAi()
        var page = shown<ChangeFragment>()
        page.v<View>(R.id.change_language_btn).performClick()
        val languages = shown<ChangeAiLanguageFragment>().v<RecyclerView>(R.id.langauge_list)
        // Waits until the list has bound its rows as far as Français.
        await { (0 until languages.childCount).any { "Français" in texts(languages.getChildAt(it)) } }
        // A row counts as ticked when either of its check marks is visible.
        val ticked = (0 until languages.childCount).map { languages.getChildAt(it) }
            .filter { row -> listOf(R.id.check_mark, R.id.check_mark_ab).any { row.findViewById<View>(it)!!.visibility == View.VISIBLE } }
        assertEquals(listOf(listOf("English")), ticked.map { texts(it) }) // the chosen language alone, Arabic's row too
        (0 until languages.childCount).map { languages.getChildAt(it) }.first { "Français" in texts(it) }.performClick()
        // Choosing a language closes the list.
        await { AppRun.fragments().none { it is ChangeAiLanguageFragment } }

        page.v<View>(R.id.change_credential_btn).performClick()
        val personalize = shown<PersonlizeFragment>()
        // Message, friendly, long and with emoji, then close.
        listOf(R.id.message_btn, R.id.friendly_btn, R.id.long_btn, R.id.with_emoji_btn, R.id.close_btn)
            .forEach { personalize.v<View>(it).performClick() }
        await { AppRun.fragments().none { it is PersonlizeFragment } }

        AppRun.activity.finish() // the choice outlives the app
        launch()
        // The relaunch goes to main and back into AI, so the values shown and sent come from
        // storage.
        toMain()
        AppRun.drawer(R.id.nav_ai)
        page = shown<ChangeFragment>()
        assertEquals("Français", page.v<TextView>(R.id.language).text.toString())
        submit(page, "see you at the party")

        val rq = server.lastAiRequest
        // The saved choices: message type, friendly tone, length 1500, emoji on and French.
        assertEquals(string(R.string.ai_message), rq["type"].asString)
        assertEquals(string(R.string.ai_friendly), rq["tone"].asString)
        assertEquals(1500, rq["length"].asInt)
        assertEquals("true", rq["use_emoji"].asString)
        assertEquals("fr", rq["language"].asString)
    }
}
