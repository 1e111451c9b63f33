/*
 * Forwards the end of an app-open ad's full-screen display to MainFragment.openAppIsClosed,
 * whether the user dismissed the ad or it failed to show.
 */
package co.eldarel.emailproviders.presentation.main

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class MainFragmentAppOpenAdLoadCallbackOnAdLoadedClosure1x1(
    private val fragment: MainFragment
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        fragment.openAppIsClosed()
    }

    /**
     * A failure to show is handled the same way as a dismissal.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        fragment.openAppIsClosed()
    }

}
