/*
 * Routes native ad load results from the ads library into MainViewModel. kind picks which of two
 * handlers receives the loaded NativeAd along with the stored view model.
 */
package co.eldarel.emailproviders.presentation.main;

import com.google.android.gms.ads.nativead.NativeAd;

public final class MainViewModelAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final MainViewModel viewModel;

    public MainViewModelAdLoadListener(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // Dispatches to the MainViewModel handler selected by kind.
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        switch (kind) {
            case 0:
                MainViewModel.onMainNativeAdLoaded(viewModel, ad);
                return;
            // Only kind 0 selects the main handler; every other value, not just 1, goes to the
            // secondary one.
            default:
                MainViewModel.onSecondaryNativeAdLoaded(viewModel, ad);
                return;
        }
    }
}
