/*
 * Loads, caches and shows a single app open ad from Google Mobile Ads and publishes each load and
 * show outcome on adEvents. loadAd skips the request while a load is running or while a cached ad
 * is still fresh, unless forced. showAdIfAvailable either reports an ad already on screen, starts
 * a load when nothing usable is cached, or attaches full-screen callbacks and shows the cached ad.
 * Dismissal or a show failure drops the ad and immediately loads the next one, so the cache
 * refills after every attempt.
 */
package co.eldarel.emailproviders.repository.openApp

import android.app.Activity
import android.app.Application
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppOpenAdManager(private val application: Application) {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    /**
     * The unlimited extra buffer lets tryEmit in SDK callbacks succeed without suspending even
     * when collectors are slow; with no subscriber at all, events are discarded.
     */
    private val _adEvents = MutableSharedFlow<AppOpenAdEvent>(extraBufferCapacity = Channel.UNLIMITED)
    val adEvents: SharedFlow<AppOpenAdEvent> = _adEvents.asSharedFlow()

    /**
     * Wall-clock time of the last successful load; 0 until then.
     */
    private var loadTime = 0L

    // A loaded ad is treated as expired after four hours
    private fun isAdAvailable(): Boolean {
        // Example: an ad loaded at time t is still available at t + 14,399,999 ms and stops being
        // available at t + 14,400,000 ms.
        return appOpenAd != null && (System.currentTimeMillis() - loadTime) < 14400000
    }

    /**
     * Returns the cached ad without the freshness check, so it can be an expired one.
     */
    fun getAppOpenAdInstance(): AppOpenAd? {
        return appOpenAd
    }

    /**
     * force reloads over a fresh cached ad but never starts a second request while one is in
     * flight; the cached ad changes only in the callbacks below.
     */
    fun loadAd(force: Boolean = false) {
        if (!isLoadingAd && (!isAdAvailable() || force)) {
            isLoadingAd = true
            val adRequest = AdRequest.Builder().build()
            AppOpenAd.load(
                application,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoadingAd = false
                        loadTime = System.currentTimeMillis()
                        Log.d("AppOpenAdManager", "App Open Ad loaded successfully.")
                        _adEvents.tryEmit(AppOpenAdEvent.AdLoaded)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoadingAd = false
                        // Also discards any ad that was still cached when a forced reload failed.
                        appOpenAd = null
                        Log.e(
                            "AppOpenAdManager",
                            "App Open Ad failed to load: ${loadAdError.message}"
                        )
                        _adEvents.tryEmit(AppOpenAdEvent.AdLoadFailed)
                    }
                }
            )
        } else {
            Log.d("AppOpenAdManager", "Ad is already loading or available, skipping load.")
        }
    }

    /**
     * showed runs both when an ad starts showing and when one is already showing; dismiss runs
     * only on dismissal, so no callback fires when nothing is available or showing fails.
     */
    fun showAdIfAvailable(
        activity: Activity,
        showed: () -> Unit,
        dismiss: () -> Unit
    ) {
        if (isShowingAd) {
            showed()
            Log.d("showAdIfAvailable", "Ad is already showing.")
            return
        }

        // Nothing is shown on this call; the load only fills the cache for a later call.
        if (!isAdAvailable()) {
            Log.d("showAdIfAvailable", "Ad not available to show.")
            loadAd()
            return
        }

        // The callback is set again on each call, before show, so it always calls the latest
        // showed and dismiss lambdas.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("showAdIfAvailable", "Ad dismissed.")
                dismiss()
                // The ad is dropped after one showing and is never reused.
                appOpenAd = null
                isShowingAd = false
                _adEvents.tryEmit(AppOpenAdEvent.AdDismissed)
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("showAdIfAvailable", "Ad failed to show: ${adError.message}")
                appOpenAd = null
                isShowingAd = false
                _adEvents.tryEmit(AppOpenAdEvent.AdFailedToShow)
                loadAd()
            }

            override fun onAdShowedFullScreenContent() {
                showed()
                Log.d("showAdIfAvailable", "Ad showed.")
                // The flag is set only when the SDK reports the ad on screen, so a second call
                // made before this callback runs still reaches show.
                isShowingAd = true
                _adEvents.tryEmit(AppOpenAdEvent.AdShowed)
            }
        }
        appOpenAd?.show(activity)
    }

    /**
     * One event for each SDK callback the manager handles, emitted in the order the callbacks
     * arrive.
     */
    sealed class AppOpenAdEvent {
        data object AdLoaded : AppOpenAdEvent()
        data object AdLoadFailed : AppOpenAdEvent()
        data object AdShowed : AppOpenAdEvent()
        data object AdDismissed : AppOpenAdEvent()
        data object AdFailedToShow : AppOpenAdEvent()
    }
}
