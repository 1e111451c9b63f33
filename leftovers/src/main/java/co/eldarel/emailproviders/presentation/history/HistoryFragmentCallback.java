/*
 * Adapts static HistoryFragment handlers to the single-argument Function1 shape, so one class can
 * act as the native-ad, delete, select, current-email and home-tab callbacks. The index fixed at
 * construction picks the handler, and invoke returns whatever that handler returns.
 */
package co.eldarel.emailproviders.presentation.history;

import functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;

// Forwards a single-argument callback to one of the fragment's handlers, chosen by index
public final class HistoryFragmentCallback implements Function1 {
    public final int index;

    public final HistoryFragment fragment;

    public HistoryFragmentCallback(HistoryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * The argument is cast to the type the chosen handler expects: a NativeAd for index 0 and a
     * String for every other index, so a value of the wrong type throws ClassCastException here.
     */
    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                return HistoryFragment.showNativeAd(fragment, (NativeAd) value);

            case 1:
                return HistoryFragment.onDeleteEmailRequested(fragment, (String) value);

            case 2:
                return HistoryFragment.selectEmail(fragment, (String) value);

            case 3:
                return HistoryFragment.isCurrentEmail(fragment, (String) value);

            // Indexes 4 and above, and negative ones, all reach navigateToHomeTab.
            default:
                return HistoryFragment.navigateToHomeTab(fragment, (String) value);
        }
    }
}
