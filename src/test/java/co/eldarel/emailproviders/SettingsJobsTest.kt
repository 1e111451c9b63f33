/*
 * Checks settings, the drawer's about, share, rate and more entries, and push handling, each test
 * starting the app afresh with the Online shadow for the whole class. The helpers shape the
 * environment rather than the app. endProcess clears AppCompat's static night mode and delegate
 * list by reflection, so a relaunch acts like a new process. browser registers an activity that
 * accepts view and share intents. opened and answerPermission drain Robolectric's queues of
 * started activities, telling the notification permission request (action ASK) apart from real
 * screens. tearDown runs endProcess before AppRun.reset, so a night mode set in one test does not
 * reach the next.
 */
package co.eldarel.emailproviders

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.eldarel.emailproviders.AppRun.activity
import co.eldarel.emailproviders.AppRun.await
import co.eldarel.emailproviders.AppRun.awaitDestination
import co.eldarel.emailproviders.AppRun.drawer
import co.eldarel.emailproviders.AppRun.launch
import co.eldarel.emailproviders.AppRun.nav
import co.eldarel.emailproviders.AppRun.online
import co.eldarel.emailproviders.AppRun.server
import co.eldarel.emailproviders.AppRun.start
import co.eldarel.emailproviders.AppRun.texts
import co.eldarel.emailproviders.AppRun.view
import co.eldarel.emailproviders.presentation.AppMainActivity
import co.eldarel.emailproviders.presentation.main.MainFragment
import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings, the drawer's about/share/rate/more entries, and pushes, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Online::class])
class SettingsJobsTest {
    companion object {
        /**
         * Action of the permission request intent as it is started; its names and results extras
         * are ASK_EXTRA followed by REQUEST_PERMISSIONS_NAMES and REQUEST_PERMISSIONS_RESULTS.
         */
        const val ASK = "android.content.pm.action.REQUEST_PERMISSIONS"
        const val ASK_EXTRA = "android.content.pm.extra"

        @JvmStatic @BeforeClass
        fun startServer() { server }
    }

    /**
     * A getter, so it reads the current application each time; Robolectric makes a new one for
     * each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        endProcess()
        AppRun.reset()
    }

    /** The process ends: AppCompat's static night mode and list of activities (it recreates them on a mode change) go with it. */
    private fun endProcess() {
        // sDefaultNightMode goes back to unspecified and sActivityDelegates is emptied; otherwise
        // the mode set in this JVM would still apply to the next activity even with cleared
        // preferences.
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
            .set(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
    }

    private fun toSettings() {
        start()
        drawer(R.id.nav_setting)
        // The night-mode switch being shown marks the settings screen as ready.
        await { view<View>(R.id.switchButtonNightMode)?.isShown == true }
    }

    /**
     * Finds the MainFragment that owns nav_view, since the test holds no reference to the
     * fragment.
     */
    private fun mainFragment() = FragmentManager.findFragment<MainFragment>(view(R.id.nav_view)!!)

    /** A device with a browser that also takes shared text. */
    private fun browser() {
        // Gives the app's ACTION_VIEW links, http or https, and its text/plain ACTION_SEND an
        // activity to resolve to in the shadow package manager.
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("test.browser", "test.browser.Browser")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https"); addDataScheme("http")
        })
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_SEND, "text/plain").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK; only UI_MODE_NIGHT_YES counts as night, so both NO and
     * UNDEFINED count as day.
     */
    private fun isNight(a: AppMainActivity) =
        a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The next screen the app opened, past the permission dialogs. */
    private fun opened(): Intent {
        var next: Intent? = null
        // Takes started activities in order until one is not a permission request; permission
        // intents met on the way are consumed, and await retries while the queue is empty, since
        // generateSequence stops at the first null.
        await { next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action != ASK }; next != null }
        return next!!
    }

    /** The user answers the notification permission dialog the app opened. */
    private fun answerPermission(granted: Boolean) {
        var ask: Intent? = null
        // Same draining for activities started for a result, keeping the first permission request,
        // which must ask for exactly POST_NOTIFICATIONS.
        await { ask = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.action == ASK }; ask != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), ask!!.getStringArrayExtra("$ASK_EXTRA.REQUEST_PERMISSIONS_NAMES")!!.toList())
        // The grant is recorded on the application before the result is delivered, so a later
        // permission check by the app agrees with the result extras.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Delivers the result the system would return: the one requested name with a matching
        // granted or denied code.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra("$ASK_EXTRA.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra("$ASK_EXTRA.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)))
    }

    @Test
    fun nightModeSwitchChangesTheModeKeepsItAndTheNextStartAppliesIt() {
        toSettings()
        // The click turns night on; isNight reads activity on each poll, so it follows the
        // activity recreated after the mode change.
        view<CompoundButton>(R.id.switchButtonNightMode)!!.performClick()
        await { isNight(activity) }
        assertTrue(app.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).getBoolean("NightMode", false))
        // After finish and endProcess has cleared AppCompat's static mode, the new launch can
        // reach night only from the stored NightMode preference.
        activity.finish()
        endProcess()
        launch()
        await { isNight(activity) }
    }

    @Test
    fun languageListSetsTheAppLocale() {
        toSettings()
        view<View>(R.id.language)!!.performClick()
        awaitDestination(R.id.languageFragment)
        await { view<RecyclerView>(R.id.language_list) != null }
        val list = view<RecyclerView>(R.id.language_list)!!
        // The list binds asynchronously, so the test waits until a laid-out row shows Deutsche and
        // then clicks that row.
        await { (0 until list.childCount).any { "Deutsche" in texts(list.getChildAt(it)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Deutsche" in texts(it) }.performClick()
        awaitDestination(R.id.mainFragment)
        // Choosing it must return to main and set AppCompat's application locales to exactly de.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun notificationSwitchAsksThePermissionAndTurnsPushOffAndOn() {
        toSettings()
        val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val switch = view<CompoundButton>(R.id.switchButtonNotification)!!
        fun push(on: Boolean) { // the stored state and the switch agree, and the switch's collector of that state has run
            // The default is !on, so a missing switchState key never counts as a match; idle then
            // runs the main looper's pending tasks.
            await { prefs.getBoolean("switchState", !on) == on && switch.isChecked == on }
            shadowOf(Looper.getMainLooper()).idle()
        }
        answerPermission(false) // the main screen asked at the start; the user says no: push off
        push(false)

        // Clicking the switch while it is off asks for the permission again, and a grant turns
        // push on; switching it off asks nothing, so no answer comes before the last push(false).
        switch.performClick()
        answerPermission(true)
        push(true)
        switch.performClick()
        push(false)
    }

    @Test
    fun aboutPolicyTermsMoreAppsShareAndRateOpenWhatTheCodeOpens() {
        browser()
        start()
        online()
        // Waits until main's view model reports the connection before any drawer item is used.
        await { mainFragment().viewModel.isConnected.value }
        // Both Rate and More apps must open this developer page, not the app's own details page.
        val store = "https://play.google.com/store/apps/dev?id=0000000000000000000"

        drawer(R.id.nav_about)
        // About opens a dialog, and its done button must dismiss it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_done)!!.performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        drawer(R.id.nav_share)
        val share = opened()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share wraps a text send in a chooser, and the text must end with the details link built
        // from the app's package name.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://play.google.com/store/apps/details?id=${app.packageName}"))
        drawer(R.id.nav_rate)
        assertEquals(store, opened().dataString)

        drawer(R.id.nav_setting)
        await { view<View>(R.id.aboutUsBtn)?.isShown == true }
        view<View>(R.id.aboutUsBtn)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_done)!!.performClick()
        view<View>(R.id.moreAppsBtn)!!.performClick()
        assertEquals(store, opened().dataString)
        view<View>(R.id.followUsBtn)!!.performClick() // the social link of the remote settings
        assertEquals("https://social.example/standin", opened().dataString)

        // Each entry is row id, destination id, title string id and expected URL, held in a
        // List<Any> and destructured by position, hence the casts.
        for ((row, dest, title, url) in listOf(
            listOf(R.id.linearLayoutPolicyPrivacy, R.id.privacy_policy, R.string.policy_privacy, "https://www.provider.example/privacy-policy-app/"),
            listOf(R.id.linearLayoutTandc, R.id.term_of_use, R.string.terms_and_conditions, "https://www.provider.example/terms-of-service-app/"),
        )) {
            view<View>(row as Int)!!.performClick()
            awaitDestination(dest as Int)
            val toolbar = view<Toolbar>(R.id.toolbar)!!
            assertEquals(app.getString(title as Int), toolbar.title)
            // The WebView's shadow records the last URL it was asked to load.
            assertEquals(url, shadowOf(view<WebView>(R.id.webView)!!).lastLoadedUrl)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick() // up
            awaitDestination(R.id.mainFragment)
            // The rows sit on main's settings page, so each round waits for them before the next
            // click.
            await { view<View>(R.id.linearLayoutTandc)?.isShown == true }
        }
        repeat(2) { // the blank ads page's back tap goes back once: the page opened again stays
            // Called on the nav view model directly, not through a view.
            mainFragment().navViewModel.onBlankFragmentClicked()
            awaitDestination(R.id.blankAdsFragment)
            assertEquals(R.id.blankAdsFragment, nav().currentDestination?.id)
            view<View>(R.id.go_back_btn)!!.performClick()
            awaitDestination(R.id.mainFragment)
        }
    }

    @Test
    fun pushWhileTheAppIsOpenShowsALocalNotificationOpeningTheApp() {
        start()
        // Builds the payload in OneSignal's shape: title and alert, with custom holding a JSON
        // string that carries i.
        val payload = JSONObject().put("custom", JSONObject().put("i", "push-1").toString())
            .put("title", "Hello").put("alert", "A new letter")
        // what OneSignal does with a push that arrives while the app is in the foreground
        val controller = OSNotificationController::class.java.getDeclaredConstructor(
            Context::class.java, OSNotification::class.java, JSONObject::class.java,
            Boolean::class.java, Boolean::class.java, java.lang.Long::class.java
        ).apply { isAccessible = true }.newInstance(
            app,
            OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }.newInstance(payload),
            payload, false, false, System.currentTimeMillis()
        )
        // fireForegroundHandlers is private and static, so it is invoked by reflection with a null
        // receiver, running the app's foreground handler on the built controller.
        OneSignal::class.java.getDeclaredMethod("fireForegroundHandlers", OSNotificationController::class.java)
            .apply { isAccessible = true }.invoke(null, controller)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        await { manager.allNotifications.isNotEmpty() }
        // Exactly one notification must be posted, on a channel fiveMinutesAlert the app created,
        // with the push's title and a content intent that starts AppMainActivity.
        val notification = manager.allNotifications.single()
        assertEquals("fiveMinutesAlert", notification.channelId)
        assertTrue(manager.notificationChannels.any { it.id == "fiveMinutesAlert" })
        assertEquals("Hello", notification.extras.getString("android.title"))
        assertEquals(AppMainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
