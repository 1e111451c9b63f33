package co.eldarel.emailproviders

import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.eldarel.emailproviders.AppRun.activity
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.view
import co.eldarel.emailproviders.Utils.PrefManager
import co.eldarel.emailproviders.presentation.adapter.EmailAdapter
import co.eldarel.emailproviders.presentation.main.MainFragment
import java.io.File
import java.util.Base64
import org.apache.commons.net.smtp.SMTPClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Hands a mail (MIME text after the headers From/To) to the stand-in's SMTP server. */
internal fun send(to: String, subject: String, type: String, body: String) {
    val smtp = SMTPClient()
    smtp.connect("127.0.0.1", server.smtpPort())
    smtp.login("sender.test")
    check(smtp.setSender("sender@sender.test") && smtp.addRecipient(to))
    check(smtp.sendShortMessageData("From: Sender <sender@sender.test>\r\nTo: $to\r\nSubject: $subject\r\nMIME-Version: 1.0\r\nContent-Type: $type\r\n\r\n$body\r\n"))
    smtp.disconnect()
}

/** The inbox of the current address: mail that reaches it over SMTP, a message's details, its attachments. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    @After
    fun tearDown() = AppRun.reset()

    /** From the launch to the Home tab with a new address of that name (Change, name, Done). */
    private fun startWithAddress(name: String): String {
        AppRun.start()
        await { view<View>(R.id.btnEmailChange)?.isShown == true && PrefManager(activity).getString("DOMAIN") != null }
        view<View>(R.id.btnEmailChange)!!.performClick()
        await { view<View>(R.id.newLayout)!!.isShown }
        view<EditText>(R.id.tvUsername)!!.setText(name)
        view<View>(R.id.btnDone)!!.performClick()
        await { view<TextView>(R.id.emailTextView)!!.text.startsWith("$name@") }
        await { subjects() == listOf("Welcome to your temporary inbox") } // no mail yet: the default e-mails
        return view<TextView>(R.id.emailTextView)!!.text.toString()
    }

    private fun inbox() = view<RecyclerView>(R.id.recyclerView)!!
    private fun subjects() = (inbox().adapter as EmailAdapter).currentList.map { it.subject }

    private fun openFirstMessage(): DialogFragment {
        inbox().apply { measure(0, 0); layout(0, 0, 320, 400) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.findFragmentByTag("DetailsFragment")?.let { it as DialogFragment }?.dialog?.isShowing == true }
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.findFragmentByTag("DetailsFragment") as DialogFragment
    }

    @Test
    fun mailToTheAddressShowsInItsInboxAndRefreshBringsNewMail() {
        val address = startWithAddress("inboxjob")
        send(address, "First", "text/plain", "Hello")
        val swipe = view<SwipeRefreshLayout>(R.id.swipeToRefresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { subjects() == listOf("First") }
        send(address, "Second", "text/plain", "Hi again")
        view<View>(R.id.btnRefresh)!!.performClick()
        await { subjects() == listOf("Second", "First") }
    }

    @Test
    fun tappingAMessageOpensItsHtmlBodyWhoseLinkStartsAViewIntent() {
        val address = startWithAddress("readjob")
        send(address, "Offer", "text/html; charset=utf-8", "<p>See <a href=\"https://shop.example/deal\">the deal</a></p>")
        view<View>(R.id.btnRefresh)!!.performClick()
        await { subjects() == listOf("Offer") }
        val details = openFirstMessage()
        val body = details.dialog!!.findViewById<WebView>(R.id.emailBody)!!
        await { shadowOf(body).lastLoadDataWithBaseURL?.data?.contains("https://shop.example/deal") == true }
        val link = Uri.parse("https://shop.example/deal")
        shadowOf(body).webViewClient.shouldOverrideUrlLoading(body, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link, started.data)
    }

    @Test
    fun anAttachmentListsInTheSheetAndDownloadsWithItsProgress() {
        val address = startWithAddress("attachjob")
        val bytes = ByteArray(40_000) { (it % 251).toByte() }
        send(address, "Report", "multipart/mixed; boundary=b0", "--b0\r\nContent-Type: text/plain\r\n\r\nSee attached\r\n" +
            "--b0\r\nContent-Type: application/pdf\r\nContent-Disposition: attachment; filename=report.pdf\r\n" +
            "Content-Transfer-Encoding: base64\r\n\r\n" + Base64.getMimeEncoder().encodeToString(bytes) + "\r\n--b0--")
        view<View>(R.id.btnRefresh)!!.performClick()
        await { subjects() == listOf("Report") }
        val details = openFirstMessage()
        details.dialog!!.findViewById<View>(R.id.btnAttechment)!!.performClick()
        await { details.childFragmentManager.findFragmentByTag("attachments")?.view != null }
        val sheet = (details.childFragmentManager.findFragmentByTag("attachments") as DialogFragment).requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.rvAttachments)!!
        fun row() = rows.apply { measure(0, 0); layout(0, 0, 320, 400) }.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("report.pdf", row().findViewById<TextView>(R.id.tvFileName)!!.text.toString())
        row().findViewById<View>(R.id.btnDownload)!!.performClick()
        assertEquals(activity.getString(R.string.attachment_progress_format, 0), row().findViewById<TextView>(R.id.tvProgress)!!.text.toString())
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "report.pdf")
        await { row().findViewById<View>(R.id.btnDownload)!!.visibility == View.VISIBLE }
        assertTrue(file.readBytes().contentEquals(bytes))
    }

    @Test
    fun addressesKeptLocallyByAnOlderVersionMoveToTheServerAtStart() {
        val old = listOf("kept1@mailbox.test", "kept2@inbox.test")
        val file = RuntimeEnvironment.getApplication().getDatabasePath("app_database").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db -> // version 1: users and settings
            db.execSQL("CREATE TABLE `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `token` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` TEXT NOT NULL, `requestTime` TEXT NOT NULL, `mailUsername` TEXT NOT NULL, `mailTo` TEXT NOT NULL, `mailHost` TEXT NOT NULL, `mailPassword` TEXT NOT NULL, `mailPort` TEXT NOT NULL, `socialMedia` TEXT NOT NULL)")
            old.forEach { db.execSQL("INSERT INTO users (email, createdDate, token) VALUES (?, ?, ?)", arrayOf(it, "2024-01-01", "")) }
            db.version = 1
        }
        AppRun.start()
        await { SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { DatabaseUtils.queryNumEntries(it, "users") } == 0L }
        val check = java.net.URL(server.baseUrl() + "v1/emails/email/check").openConnection() as java.net.HttpURLConnection
        check.requestMethod = "POST"
        check.doOutput = true
        check.setRequestProperty("Content-Type", "application/json")
        check.outputStream.use { it.write(old.joinToString(",", "[", "]") { "\"$it\"" }.toByteArray()) }
        assertEquals("[]", check.inputStream.readBytes().decodeToString()) // taken: both are this device's now

        val main = FragmentManager.findFragment<MainFragment>(view(R.id.nav_view)!!).viewModel
        repeat(2) { batch -> // three test addresses twice: the local table keeps five
            main.addTestEmailsToLocalDb()
            await { ShadowLog.getLogsForTag("MainViewModel").count { it.msg == "Test email added: tester3@inbox.example" } == batch + 1 }
        }
        assertEquals(5L, SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { DatabaseUtils.queryNumEntries(it, "users") })
    }
}
