/*
 * Turns one listener class into nine distinct preference observers: the index fixed at
 * construction chooses which static handler receives each change, and the stored view model is
 * cast to the type that handler needs. Indexes 0 to 7 go to AiMainViewModel handlers, and every
 * other value, negatives included, goes to the SplashViewModel handler. Both fields are final, so
 * each handler needs its own instance when registered with SharedPreferences.
 */
package co.eldarel.emailproviders.presentation.aiAssistant;

import android.content.SharedPreferences;

import co.eldarel.emailproviders.core.BaseViewModel;
import co.eldarel.emailproviders.presentation.spalash.SplashViewModel;

// Routes a shared-preference change to the view model handler selected by index.
public final class PreferenceChangeRouter implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final int index;
  /**
   * Must be an AiMainViewModel for indexes 0 to 7 and a SplashViewModel otherwise, or the cast in
   * onSharedPreferenceChanged throws ClassCastException.
   */
  public final BaseViewModel viewModel;

  public PreferenceChangeRouter(BaseViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    switch (index) {
      case 0:
        AiMainViewModel.onPersonalizedTypeChanged((AiMainViewModel) viewModel, preferences, key);
        return;
      case 1:
        AiMainViewModel.onRequestLimitChanged((AiMainViewModel) viewModel, preferences, key);
        return;
      case 2:
        AiMainViewModel.onPersonalizedLengthChanged((AiMainViewModel) viewModel, preferences, key);
        return;
      case 3:
        AiMainViewModel.onRewardsAdsChanged((AiMainViewModel) viewModel, preferences, key);
        return;
      case 4:
        AiMainViewModel.onLanguageCodeChanged((AiMainViewModel) viewModel, preferences, key);
        return;
      case 5:
        AiMainViewModel.onPersonalizedToneChanged((AiMainViewModel) viewModel, preferences, key);
        return;
      case 6:
        AiMainViewModel.onPersonalizedEmojiChanged((AiMainViewModel) viewModel, preferences, key);
        return;
      case 7:
        AiMainViewModel.onLanguageChanged((AiMainViewModel) viewModel, preferences, key);
        return;
      default:
        SplashViewModel.onLanguageCodeChanged((SplashViewModel) viewModel, preferences, key);
        return;
    }
  }
}
