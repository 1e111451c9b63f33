/*
 * Wraps Unity Ads interstitial loading and showing for a splash screen, and holds the activity
 * only through a weak reference. loadInterstitialAds only starts a load and just logs on success,
 * so the caller must call showInterstitialAds separately. On a load failure, both callbacks run.
 * showInterstitialAds calls movedToMainFragment on show failure, on start and on completion, so
 * one showing can trigger it twice. On start it also writes the closed state to preferences
 * through stateClosed. If the activity has been collected, each method logs an error and invokes
 * no callback.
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

class UnitySplashInterstitial(activity: Activity) {

    /**
     * Only a weak reference is kept, so this wrapper never keeps a finished activity alive; every
     * method checks it before doing any work.
     */
    private val activityRef = WeakReference(activity)


    /**
     * Sets "Opened" to false in the private "stateOpen" preferences. It is called from
     * onUnityAdsShowStart, so the flag flips as soon as an ad begins playing.
     */
    internal fun stateClosed() {
        activityRef.get()?.let { activity ->
            val sharedPreferences = activity.getSharedPreferences("stateOpen", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // apply writes to disk in the background, so the value is readable from memory at once
            // but is not guaranteed to be persisted when this returns.
            editor.putBoolean("Opened", false).apply()
            Log.d("UnitySplashInterstitial", "State closed updated in SharedPreferences.")
        } ?: Log.e("UnitySplashInterstitial", "Activity reference lost. Cannot update state.")
    }

    fun loadInterstitialAds(
        placementId: String,
        afterSomeCode: () -> Unit,
        movedToMainFragment: () -> Unit,
    ) {
        activityRef.get()?.let {
            UnityAds.load(placementId, object : IUnityAdsLoadListener {
                override fun onUnityAdsAdLoaded(placementId: String?) {
                    Log.d("UnitySplashInterstitial", "Ad loaded: $placementId")
                }

                override fun onUnityAdsFailedToLoad(
                    placementId: String?,
                    error: UnityAds.UnityAdsLoadError?,
                    message: String?,
                ) {
                    Log.e("UnitySplashInterstitial", "Ad failed to load: $message")
                    // Navigation runs before afterSomeCode, and this is the only path that invokes
                    // afterSomeCode.
                    movedToMainFragment.invoke()
                    afterSomeCode.invoke()
                }
            })
        } ?: Log.e("UnitySplashInterstitial", "Activity reference lost. Cannot load ads.")
    }

    fun showInterstitialAds(
        placementId: String,
        afterSomeCode: () -> Unit,
        movedToMainFragment: () -> Unit,
    ) {
        activityRef.get()?.let {
            val showOptions = UnityAdsShowOptions()
            UnityAds.show(it, placementId, showOptions, object : IUnityAdsShowListener {
                override fun onUnityAdsShowFailure(
                    placementId: String?,
                    error: UnityAds.UnityAdsShowError?,
                    message: String?,
                ) {
                    Log.e("UnitySplashInterstitial", "Ad show failed: $message")
                    // On a show failure, only navigation runs; afterSomeCode is not invoked here.
                    movedToMainFragment.invoke()
                }

                override fun onUnityAdsShowStart(placementId: String?) {
                    Log.d("UnitySplashInterstitial", "Ad started: $placementId")
                    movedToMainFragment.invoke()
                    stateClosed()
                }

                override fun onUnityAdsShowClick(placementId: String?) {
                    Log.d("UnitySplashInterstitial", "Ad clicked: $placementId")
                }

                override fun onUnityAdsShowComplete(
                    placementId: String?,
                    state: UnityAds.UnityAdsShowCompletionState?,
                ) {
                    Log.d("UnitySplashInterstitial", "Ad completed: $placementId")
                    // This repeats the navigation already done in onUnityAdsShowStart, so
                    // movedToMainFragment must tolerate being called again.
                    movedToMainFragment.invoke()
                }
            })
        } ?: Log.e("UnitySplashInterstitial", "Activity reference lost. Cannot show ads.")
    }
}
