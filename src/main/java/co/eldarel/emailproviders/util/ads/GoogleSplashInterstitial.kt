/*
 * Splash-screen version of the Google interstitial helper, with the same single-ad cache and
 * loading guard. Showing always leads on through movedToMainFragment. If no ad is cached, show
 * calls the fallback at once instead of loading. A shown ad calls movedToMainFragment when it
 * starts and again when it is dismissed, so callers must tolerate repeated calls.
 */
package co.eldarel.emailproviders.util.ads

import android.content.Context
import android.util.Log

import co.eldarel.emailproviders.util.getActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.concurrent.atomic.AtomicBoolean

class GoogleSplashInterstitial(
    private val context: Context
) {

    private var interstitialAd: InterstitialAd? = null
    private var adIsLoading: Boolean = false
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)

    private fun stateClosed() {
        val stateOpen = context.getSharedPreferences("stateOpen", Context.MODE_PRIVATE)
        val edit = stateOpen.edit()
        edit.putBoolean("Opened", false)
        edit.apply()
    }

    /**
     * Clears the cache and the loading flag so the next loadInterstitialAd sends a fresh request.
     * A load already in flight can still set interstitialAd when it completes.
     */
    fun destroy() {
        interstitialAd = null
        adIsLoading = false
    }

    fun loadInterstitialAd(showUnityads: () -> Unit) {
        if (!adIsLoading && interstitialAd == null) {
            adIsLoading = true
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        adIsLoading = false
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // This fallback also runs while adIsLoading is still true.
                        showUnityads.invoke()
                        interstitialAd = null
                        adIsLoading = false
                    }
                })
        }
    }

    fun showInterstitialGoogle(showUnityads: () -> Unit, movedToMainFragment: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    movedToMainFragment.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    Log.d("interstatial", adError.message)
                    // Navigation still happens when the ad fails to show, so the splash never
                    // stalls on an ad error.
                    movedToMainFragment.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    stateClosed()
                    // Navigation runs as soon as the ad appears, not after the user closes it.
                    movedToMainFragment.invoke()
                }
            }
            // If no activity resolves, nothing is shown, no callback fires and movedToMainFragment
            // is never called.
            context.getActivity()?.let { interstitialAd?.show(it) }
        } else {
            // No load starts here, so an ad is ready only if loadInterstitialAd was called and
            // finished earlier.
            showUnityads.invoke()
        }
    }
}
