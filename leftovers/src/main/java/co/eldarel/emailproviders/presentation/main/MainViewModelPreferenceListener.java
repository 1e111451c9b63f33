/*
 * Bridges SharedPreferences change notifications into MainViewModel. kind, fixed at construction,
 * decides whether the settings or the premium handler receives the view model, the preferences
 * object and the changed key, all passed through unchanged.
 */
package co.eldarel.emailproviders.presentation.main;

import android.content.SharedPreferences;

public final class MainViewModelPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final MainViewModel viewModel;

    public MainViewModelPreferenceListener(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // Dispatches to the MainViewModel handler selected by kind.
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (kind) {
            case 0:
                MainViewModel.onSettingsPreferenceChanged(viewModel, sharedPreferences, key);
                return;
            // Any kind other than 0 is treated as the premium listener.
            default:
                MainViewModel.onPremiumPreferenceChanged(viewModel, sharedPreferences, key);
                return;
        }
    }
}
