/*
 * Startup setup for the app process, which brings up third-party SDKs when the Application is
 * created. It initializes Facebook event logging, WorkManager with the Hilt worker factory, NTP
 * time sync, Firebase installations, Crashlytics and Analytics, in that order. Unity Ads and
 * OneSignal start only when the active network reports internet capability. Blocking work runs in
 * IO coroutines that are not tied to any lifecycle, and OneSignal setup switches to the main
 * thread. Failures are logged, and OneSignal failures also show a short toast.
 */
package co.eldarel.emailproviders

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.Toast

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager

import co.eldarel.emailproviders.util.MyNotificationReceivedHandler

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.instacart.library.truetime.TrueTime
import com.onesignal.OneSignal
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

import dagger.hilt.android.HiltAndroidApp

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltAndroidApp
class MyApp : Hilt_MyApp(), Configuration.Provider {
    private var locale: Locale? = null
    private val unityGameID = "YOUR_UNITY_GAME_ID"
    private var testMode: Boolean = false

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * super.onCreate() must run first, because workerFactory is only injected there and
     * WorkManager.initialize reads it a few lines later.
     */
    override fun onCreate() {
        super.onCreate()

        //Enable SDKs
        FacebookSdk.sdkInitialize(this)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        // The application id passed here is read back from the SDK after fullyInitialize, so these
        // calls must stay in this order.
        AppEventsLogger.activateApp(this, FacebookSdk.getApplicationId())

        //Initialize WorkManager Configuration
        WorkManager.initialize(
            this,
            Configuration.Builder().setMinimumLoggingLevel(Log.INFO).setWorkerFactory(workerFactory).build()
        )

        //Synchronize device time
        CoroutineScope(Dispatchers.IO).launch {
            // The NTP query blocks on the network, so it runs on Dispatchers.IO. A second host can
            // be supplied through the truetime.ntp.host system property, which defaults to
            // pool.ntp.org.
            try {
                TrueTime.build()
                    .withNtpHost("time.cloudflare.com")
                    .withNtpHost(System.getProperty("truetime.ntp.host", "pool.ntp.org"))
                    .initialize()
            } catch (e: Exception) {
                // Only the message is logged; an exception without a message logs the text "null".
                Log.d("TrueTime", e.message.toString())
            }
        }

        /* Firebase Implementation */
        try {
            val firebaseInstallations = FirebaseInstallations.getInstance()
            // The id Task completes asynchronously, so the surrounding try only catches exceptions
            // thrown while getting the instance or registering the listener, not failures of the
            // Task.
            firebaseInstallations.id.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val installationId = task.result
                    Log.d("Firebase", "Installation ID: $installationId")
                } else {
                    val errorMessage = task.exception?.localizedMessage
                    Log.e("Firebase", "Error: $errorMessage")
                }
            }
        } catch (e: Exception) {
            Log.e("Firebase", "Exception caught: ${e.localizedMessage}")
        }

        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        /*  Unity Implementation  */

        if (isNetworkAvailable()) {
            // The listener only logs the outcome; the error code and message passed on failure are
            // not used.
            CoroutineScope(Dispatchers.IO).launch {
                UnityAds.initialize(
                    this@MyApp,
                    unityGameID,
                    testMode,
                    object : IUnityAdsInitializationListener {
                        override fun onInitializationComplete() {
                            Log.d("UnityAds", "onInitializationComplete")
                        }

                        override fun onInitializationFailed(
                            error: UnityAds.UnityAdsInitializationError?,
                            message: String?,
                        ) {
                            Log.d("UnityAds", "onInitializationFailed")
                        }
                    }
                )
            }

            /* OneSignal Implementation */
            try {
                // The outer try only covers launching the coroutine; anything thrown inside it is
                // handled by the inner catch at the end of the block.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // The SDK setup runs on the main thread. The device state below is read
                        // only after withContext returns, so it is read after initWithContext and
                        // setAppId.
                        withContext(Dispatchers.Main) {
                            OneSignal.initWithContext(this@MyApp)

                            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

                            OneSignal.setNotificationWillShowInForegroundHandler(
                                MyNotificationReceivedHandler(this@MyApp.applicationContext)
                            )
                        }

                        // The device state is only available once the SDK has a context
                        val oneSignalId = OneSignal.getDeviceState()?.userId
                        // userId can be null, and the log then shows "null".
                        Log.d("OneSignalID", "User ID: $oneSignalId")
                    } catch (e: Exception) {
                        Log.e("OneSignal", "Error initializing OneSignal: ${e.message}")
                        withContext(Dispatchers.Main) {
                            // Toasts need a Looper thread, which is why the IO coroutine switches
                            // back to Main before showing this one.
                            Toast.makeText(applicationContext, "Bad Network Connection", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(applicationContext, "Bad Network Connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }


    /* Setup WorkManager Configuration */
    override fun getWorkManagerConfiguration(): Configuration {
        // Builds a configuration with the same injected worker factory as the explicit
        // initialization in onCreate, but without the INFO logging level.
        return Configuration.Builder().setWorkerFactory(workerFactory).build()
    }


    /**
     * Every branch shows the same bad-network string and logs the throwable, so branch order does
     * not change the result.
     */
    private fun handleGlobalException(throwable: Throwable) {
        when (throwable) {
            is ConnectException -> {
                showToast(getString(R.string.bad_network_connection))
                logException(throwable)
            }

            is SocketTimeoutException -> {
                showToast(getString(R.string.bad_network_connection))
                logException(throwable)
            }

            else -> {
                showToast(getString(R.string.bad_network_connection))
                logException(throwable)
            }
        }
    }

    /**
     * Returns false when there is no active network or no capability data for it. It returns true
     * whenever INTERNET capability is declared, even if that connection has not been validated.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Passing the throwable logs its full stack trace under a fixed tag.
     */
    private fun logException(throwable: Throwable) {
        Log.e("GlobalExceptionHandler", "Exception occurred", throwable)
    }

    /**
     * Uses the application context; like any Toast, it must be called from a thread with a Looper,
     * such as the main thread.
     */
    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
