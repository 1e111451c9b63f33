/*
 * Lets seven fragment handlers share one Function1 type, picked by kind. The fragment is stored as
 * a plain Fragment and cast to the concrete class when invoked. The argument is cast to what that
 * handler takes (NativeAd, Event, Boolean or EmailResponse), and the handler's result is returned
 * as is.
 */
package co.eldarel.emailproviders.presentation.adsFragment;

import functions.Function1;

import androidx.fragment.app.Fragment;

import co.eldarel.emailproviders.model.ai.EmailResponse;
import co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog.RewardsDialogFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.write.GrammarCheckFragment;
import co.eldarel.emailproviders.presentation.history.DeleteEmailDialog;
import co.eldarel.emailproviders.presentation.settings.SettingsFragment;
import co.eldarel.emailproviders.util.Event;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdsFragmentResultHandler implements Function1 {
    // Selects which fragment type receives the value.
    public final int kind;
    /**
     * Must be an instance of the class that kind selects, for example a RewardsDialogFragment for
     * kind 3. Otherwise the cast fails on the first invoke, not at construction.
     */
    public final Fragment fragment;

    public AdsFragmentResultHandler(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 2 and 5 all take a NativeAd but reach different fragment classes. Kind 6 or any
        // other value reaches SettingsFragment.onStateChanged with a Boolean.
        switch (this.kind) {
            case 0:
                return AdsFragment.onNativeAdUpdated((AdsFragment) this.fragment, (NativeAd) obj);
            case 1:
                return BlankAdsFragment.onNavigationEvent((BlankAdsFragment) this.fragment, (Event) obj);
            case 2:
                return EmailAdsFragment.onNativeAdChanged((EmailAdsFragment) this.fragment, (NativeAd) obj);
            case 3:
                return RewardsDialogFragment.onAdReadyChanged((RewardsDialogFragment) this.fragment, (Boolean) obj);
            case 4:
                return GrammarCheckFragment.onEmailResponseChanged((GrammarCheckFragment) this.fragment, (EmailResponse) obj);
            case 5:
                return DeleteEmailDialog.onNativeAdLoaded((DeleteEmailDialog) this.fragment, (NativeAd) obj);
            default:
                return SettingsFragment.onStateChanged((SettingsFragment) this.fragment, (Boolean) obj);
        }
    }
}
