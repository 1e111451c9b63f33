/*
 * Single-argument callback that serves two different dialogs through one type. It hands a NativeAd
 * to CreateRandomMailDialog or a String to PrivateDomainsBottomSheet and returns that handler's
 * result.
 */
package co.eldarel.emailproviders.presentation.email;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.nativead.NativeAd;

public final class DomainAddedCallback implements Z6.l {
    public final DialogFragment fragment;

    public DomainAddedCallback(DialogFragment dialogFragment, int i) {
        this.switching_field = i;
        this.fragment = dialogFragment;
    }

    public final int switching_field;
    @Override
    public final Object invoke(Object obj) {
        // The stored DialogFragment and the argument are both cast to the types the selector
        // expects. A fragment or argument of the wrong kind, for example selector 0 with a
        // PrivateDomainsBottomSheet, throws ClassCastException when invoke runs.
        switch (this.switching_field) {
            case 0:
                return CreateRandomMailDialog.observeNativeAd$lambda$16((CreateRandomMailDialog) this.fragment, (NativeAd) obj);
            default:
                return PrivateDomainsBottomSheet.onViewCreated$lambda$5((PrivateDomainsBottomSheet) this.fragment, (String) obj);
        }
    }
}
