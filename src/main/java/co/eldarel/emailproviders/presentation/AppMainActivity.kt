/*
 * Hosts the app's navigation graph and ties app updates, theme, analytics and ad consent to the
 * activity lifecycle. onCreate reads the night-mode preference and inflates the layout. It then
 * starts a consent request, and either the request's success path or consent stored earlier
 * triggers a one-time Mobile Ads start. Last, it hands the nav controller to the injected
 * navigator. onResume registers update listeners and logs a screen view, while onDestroy
 * unregisters them and clears the navigator. onStop and onPause share the "stateOpen" preferences:
 * onStop bumps a counter and sets the "Opened" flag when the count passes a readiness test, and
 * onPause resets that flag.
 */
package co.eldarel.emailproviders.presentation

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.appUpdate.checkForAppUpdates
import co.eldarel.emailproviders.appUpdate.setupAppUpdateListeners
import co.eldarel.emailproviders.appUpdate.unregisterAppUpdateListeners
import co.eldarel.emailproviders.databinding.ActivityAppMainBinding
import co.eldarel.emailproviders.repository.navigation.AppNavigatorImpl

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentDebugSettings.DebugGeography
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppMainActivity : Hilt_AppMainActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Hilt injects this before onCreate runs; it holds the nav controller only between the end of
     * onCreate and onDestroy.
     */
    @Inject
    lateinit var appNavigator: AppNavigatorImpl
    /**
     * Set at the end of onCreate; onSupportNavigateUp depends on it being assigned by then.
     */
    private lateinit var navController: NavController

    // Guards against initializing the Mobile Ads SDK more than once
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    // Consent management
    private lateinit var consentInformation: ConsentInformation
    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Must exist before checkForAppUpdates and before onResume and onDestroy pass this
        // lateinit field to the listener helpers.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        checkForAppUpdates(this, appUpdateManager)


        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
        ) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val sharedPreferences: SharedPreferences =
            getSharedPreferences("AppSettings", MODE_PRIVATE)

        // A missing key reads as false, so a fresh install starts in light mode; the chosen mode
        // applies app-wide through AppCompatDelegate.
        if (sharedPreferences.getBoolean("NightMode", false))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        val binding = ActivityAppMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Edge-to-edge drawing lets content run under the system bars, so the nav host is padded
        // by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navHostFragment) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                systemBarInsets.bottom,
            )
            // The insets are returned unconsumed so child views can still read them.
            insets
        }


        // The consent work is posted to the main dispatcher, so it runs after onCreate returns,
        // when the nav controller is already set.
        adsConsentDebugSettings()

        // The cast assumes the layout holds a NavHostFragment with this id, which exists once
        // setContentView has inflated it.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        appNavigator.setNavController(navController)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the setupAppUpdateListeners call made in onResume.
        unregisterAppUpdateListeners(this, appUpdateManager)
        appNavigator.clearNavController()
    }

    override fun onPause() {
        super.onPause()
        // The "Opened" flag is true only from an onStop that passed isOpenAppAdsReady until the
        // next onPause.
        stateClosed()
        println("🤩 AppMainActivity #${hashCode()}  onPause activity:")
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume and relies on appUpdateManager having been created in onCreate.
        setupAppUpdateListeners(this, appUpdateManager)
        // Log a screen view event
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_CLASS, "App Main Activity")
                param(FirebaseAnalytics.Param.SCREEN_NAME, "AppMainActivity")
            }
        } else {
            Log.e("AppMainActivity", "Firebase Analytics is not initialized.")
        }

    }

    /**
     * It is called both from the immediate consent check and from the consent-form callback.
     * getAndSet(true) returns the old value, so only the first caller goes on, even if two calls
     * race.
     */
    private fun initializeMobileAdsSdk() {
        // Avoid multiple initializations
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@AppMainActivity) { initializationStatus ->
                checkAdapterStatus(initializationStatus)
            }
        }
    }

    private fun checkAdapterStatus(initializationStatus: InitializationStatus) {
        val statusMap = initializationStatus.adapterStatusMap
        // If any adapter is not READY, the mute and volume settings are skipped; an empty status
        // map passes this test.
        if (statusMap.values.any { it.initializationState != AdapterStatus.State.READY }) {
            Log.d("MobileAds", "Not all adapters are ready.")
            return
        }

        MobileAds.setAppMuted(true)
        MobileAds.setAppVolume(1.0f)
    }

    private fun isOpenAppAdsReady(): Boolean {
        val sharedPreferencesOpenApp = getSharedPreferences("stateOpen", Context.MODE_PRIVATE)
        // True when the stored count is 1 or even, so counts 1, 2, 3, 4 give true, true, false,
        // true. onStop increments first, so the default 0 is not seen there.
        return sharedPreferencesOpenApp.getInt(
            "state",
            0
        ) == 1 || sharedPreferencesOpenApp.getInt("state", 0) % 2 == 0
    }

    private fun stateClosed() {
        val sharedPreferencesOpenApp = getSharedPreferences("stateOpen", Context.MODE_PRIVATE)
        val editor = sharedPreferencesOpenApp.edit()
        editor.putBoolean("Opened", false)
        // apply() updates the in-memory preferences at once and writes them to disk later, so
        // reads right after see the new value.
        editor.apply()
    }

    private fun stateOpened() {
        getSharedPreferences("stateOpen", Context.MODE_PRIVATE).edit()
            .putBoolean("Opened", true).apply()
    }

    private fun counterOfOpenAppAds() {
        val sharedPreferencesOpenApp = getSharedPreferences("stateOpen", Context.MODE_PRIVATE)
        val editor = sharedPreferencesOpenApp.edit()
        // This is a read-modify-write of "state" with no upper bound, run once per onStop.
        editor.putInt("state", sharedPreferencesOpenApp.getInt("state", 0) + 1)
        editor.apply()
    }

    // Consent management functions
    private fun adsConsentDebugSettings() {

        // Forces the EEA debug geography on the consent request, so the flow behaves as for a user
        // in the EEA.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        println("🤩 AppMainActivity #${hashCode()}  onCreate activity:")

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        // consentInformation is assigned inside this coroutine, and handleConsentUpdate reads it,
        // so that handler must run only after this point.
        CoroutineScope(Dispatchers.Main).launch {
            consentInformation = UserMessagingPlatform.getConsentInformation(this@AppMainActivity)
            // On success, the form is loaded and shown only if required, then handleConsentUpdate
            // checks again. On failure, the error is only logged, and ads then depend on the check
            // below.
            consentInformation.requestConsentInfoUpdate(
                this@AppMainActivity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this@AppMainActivity
                    ) { loadAndShowError ->
                        handleConsentUpdate(loadAndShowError)
                    }
                },
                { error ->
                    logConsentError(error)
                }
            )
            // This runs right after the request is issued, before its result arrives, so it
            // reflects consent stored in an earlier session.
            if (consentInformation.canRequestAds()) {
                initializeMobileAdsSdk()
            }
        }
    }

    /**
     * A form error is only logged, and the canRequestAds check still runs, so ads can start from
     * earlier consent even when the form fails.
     */
    private fun handleConsentUpdate(formError: FormError?) {
        formError?.let {
            Log.w("EUAddInit", "${it.errorCode}: ${it.message}")
        }
        
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun logConsentError(error: FormError) {
        Log.w("EUAddInit", "${error.errorCode}: ${error.message}")
    }

    override fun onStop() {
        super.onStop()
        // The counter is incremented before the readiness check, so the check sees this stop's
        // count.
        counterOfOpenAppAds()
        Log.d("openAppState", "Main ${isOpenAppAdsReady()}")
        // The readiness test is evaluated twice, once for the log and once here, and both calls
        // give the same answer.
        if (isOpenAppAdsReady()) stateOpened()
        println("🤩 AppMainActivity #${hashCode()}  onStop activity:")

    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav controller pops its own back stack first; the default behaviour runs only when
        // it has nowhere to go up to.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

}
