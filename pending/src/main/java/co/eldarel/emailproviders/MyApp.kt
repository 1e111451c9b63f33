package co.eldarel.emailproviders

import C5.a_2
import C5.b_2

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.Toast

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager

import co.eldarel.emailproviders.util.MyNotificationReceivedHandler

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.onesignal.j_2
import com.onesignal.m1_2
import com.onesignal.n_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

import dagger.hilt.android.HiltAndroidApp

import e3.L_2
import e3.s_2

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import n3.c_2

@HiltAndroidApp
class MyApp : Application(), Configuration.Provider {
    private var locale: Locale? = null
    private val unityGameID = "YOUR_UNITY_GAME_ID"
    private var testMode: Boolean = false

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()

        //Enable SDKs
        s_2.i(this)
        // Skipped whenever y3.a_2.b(L_2::class.java) returns true. Any Throwable goes to y3.a_2.a,
        // so onCreate always continues.
        if (!y3.a_2.b(L_2::class.java)) {
            try {
                // Stamps L_2.d with the current time. It is passed to L_2.a.j only when L_2.b is
                // true; otherwise L_2.a.d() runs instead.
                val setting = L_2.d
                setting.c = true
                setting.d = System.currentTimeMillis()
                if (L_2.b.get()) {
                    L_2.a.j(setting)
                } else {
                    L_2.a.d()
                }
            } catch (e: Throwable) {
                y3.a_2.a(L_2::class.java, e)
            }
        }
        s_2.s = true
        // Same steps as the block above, applied to L_2.e. It runs after s_2.s is set.
        if (!y3.a_2.b(L_2::class.java)) {
            try {
                val setting = L_2.e
                setting.c = true
                setting.d = System.currentTimeMillis()
                if (L_2.b.get()) {
                    L_2.a.j(setting)
                } else {
                    L_2.a.d()
                }
            } catch (e: Throwable) {
                y3.a_2.a(L_2::class.java, e)
            }
        }
        val application = s_2.a() as Application
        c_2.c(application, s_2.b())

        //Initialize WorkManager Configuration
        WorkManager.initialize(
            this,
            Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
        )

        //Synchronize device time
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on Dispatchers.IO, so onCreate does not wait for it. Any Exception is only
            // logged under the TrueTime tag.
            try {
                val ntpClock: a_2 = b_2()
                ntpClock.a = "1.us.pool.ntp.org"
                // The three assignments to a run in order on one object. The last one is the value
                // in place when a() is called.
                synchronized(ntpClock) {
                    ntpClock.a = "time.cloudflare.com"
                }
                synchronized(ntpClock) {
                    ntpClock.a = "pool.ntp.org"
                }
                ntpClock.a()
            } catch (e: Exception) {
                Log.d("TrueTime", e.message.toString())
            }
        }

        /* Firebase Implementation */
        try {
            val firebaseInstallations = FirebaseInstallations.getInstance()
            // The listener fires later, so the catch only covers failures in getInstance or in
            // registering the listener.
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
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // Runs these three calls on the main thread. The coroutine resumes on
                        // Dispatchers.IO only after all three finish, so the m1_2.b read below
                        // sees the state they left.
                        withContext(Dispatchers.Main) {
                            m1_2.B(this@MyApp)

                            m1_2.P("YOUR_ONESIGNAL_APP_ID")

                            m1_2.k =
                                MyNotificationReceivedHandler(this@MyApp.applicationContext)
                        }

                        // The device state is only available once the SDK has a context
                        val context = m1_2.b
                        val deviceState = if (context == null) {
                            n_2.f("OneSignal.initWithContext has not been called. Could not get OSDeviceState")
                            null
                        } else {
                            j_2(
                                m1_2.n(context),
                                m1_2.l(m1_2.b),
                                m1_2.k(m1_2.b),
                                m1_2.m(m1_2.b)
                            )
                        }
                        // A null deviceState gives a null ID, which is logged as "null". If b is
                        // not a String, the cast throws ClassCastException, which the catch below
                        // handles.
                        val oneSignalId = deviceState?.b as String?
                        Log.d("OneSignalID", "User ID: $oneSignalId")
                    } catch (e: Exception) {
                        Log.e("OneSignal", "Error initializing OneSignal: ${e.message}")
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
        return Configuration.Builder().setWorkerFactory(workerFactory).build()
    }


    private fun handleGlobalException(throwable: Throwable) {
        // Every branch shows the same bad-connection toast and logs the throwable.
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
     * Returns false when there is no active network or its capabilities are unavailable. Otherwise
     * it checks only the INTERNET capability, not whether the connection works.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun logException(throwable: Throwable) {
        Log.e("GlobalExceptionHandler", "Exception occurred", throwable)
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
