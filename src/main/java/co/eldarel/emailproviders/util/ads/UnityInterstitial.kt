/*
 * Loads and shows Unity Ads interstitials for a placement. It holds the activity weakly so this
 * helper does not keep it alive. Each public call first looks up the activity and only logs if it
 * is gone. showInterstitialAds passes the activity to UnityAds.show. When the ad starts, it resets
 * the shared Opened flag, and when the ad completes or fails to show, it loads the same placement
 * again. afterSomeCode runs only when such a load fails.
 */
package co.eldarel.emailproviders.util.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

import java.lang.ref.WeakReference

class UnityInterstitial(activity: Activity) {

    /**
     * Each use reads the reference again and stops with a log if the activity has been collected.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    private fun stateClosed() {
        val context = activityRef.get()
        if (context != null) {
            val stateOpen = context.getSharedPreferences("stateOpen", Context.MODE_PRIVATE)
            val edit = stateOpen.edit()
            edit.putBoolean("Opened", false)
            edit.apply()
        } else {
            Log.e("UnityAds", "Activity reference lost.")
        }
    }

    fun loadInterstitialAds(placementId: String, afterSomeCode: () -> Unit) {
        val activity = activityRef.get()
        // The activity is only checked for presence and is not passed to UnityAds.load.
        activity?.let {
            UnityAds.load(placementId, object : IUnityAdsLoadListener {
                // Success is ignored because the SDK keeps the loaded ad for a later show of the
                // same placementId.
                override fun onUnityAdsAdLoaded(placementId: String?) {
                }

                override fun onUnityAdsFailedToLoad(
                    placementId: String?,
                    error: UnityAds.UnityAdsLoadError?,
                    message: String?,
                ) {
                    // The caller's continuation runs only when the load fails, never after a
                    // successful load.
                    afterSomeCode()
                }
            })
        } ?: Log.e("UnityAds", "Activity reference lost.")
    }

    fun showInterstitialAds(placementId: String, afterSomeCode: () -> Unit) {
        val activity = activityRef.get()
        activity?.let {
            UnityAds.show(
                it,
                placementId,
                UnityAdsShowOptions(),
                object : IUnityAdsShowListener {
                    override fun onUnityAdsShowFailure(
                        shownPlacementId: String?,
                        error: UnityAds.UnityAdsShowError?,
                        message: String?,
                    ) {
                        Log.d("UnityError", "onUnityAdsShowFailure $message")
                        // A failed show triggers a reload instead of calling afterSomeCode
                        // directly, so the caller hears back only if that reload also fails.
                        loadInterstitialAds(placementId, afterSomeCode)
                    }

                    override fun onUnityAdsShowStart(placementId: String?) {
                        // The flag is reset when the ad starts, the same point the Google classes
                        // use.
                        stateClosed()
                        Log.d("UnityError","onUnityAdsShowStart")
                    }

                    override fun onUnityAdsShowClick(placementId: String?) {
                        Log.d("UnityError","onUnityAdsShowClick")
                    }

                    override fun onUnityAdsShowComplete(
                        shownPlacementId: String?,
                        state: UnityAds.UnityAdsShowCompletionState?,
                    ) {
                        // Runs for every completion state, including skips. Reloading here keeps
                        // an ad ready for the next show.
                        loadInterstitialAds(placementId, afterSomeCode)
                    }
                }
            )
        } ?: Log.e("UnityAds", "Activity reference lost.")
    }
}
