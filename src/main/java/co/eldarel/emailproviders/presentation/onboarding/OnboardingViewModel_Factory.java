/*
 * Builds OnboardingViewModel for Dagger from three providers: the application context, the
 * OnboardingDataStore and an ImeiAuthRepository. create only wraps the providers. On every call,
 * get asks each provider for a value and passes them to newInstance, which invokes the constructor
 * directly. The scope metadata names no scope, so every get produces a new view model, while the
 * data store it receives follows that store's own singleton binding.
 */
package co.eldarel.emailproviders.presentation.onboarding;

import javax.inject.Provider;

import android.content.Context;

import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OnboardingDataStore> onboardingDataStoreProvider;

  private final Provider<ImeiAuthRepository> imeiAuthRepositoryProvider;

  public OnboardingViewModel_Factory(Provider<Context> contextProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<ImeiAuthRepository> imeiAuthRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
    this.imeiAuthRepositoryProvider = imeiAuthRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Order follows the constructor signature, so a constructor change means editing this line,
    // create and newInstance together.
    return newInstance(contextProvider.get(), onboardingDataStoreProvider.get(), imeiAuthRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<ImeiAuthRepository> imeiAuthRepositoryProvider) {
    return new OnboardingViewModel_Factory(contextProvider, onboardingDataStoreProvider, imeiAuthRepositoryProvider);
  }

  public static OnboardingViewModel newInstance(Context context,
      OnboardingDataStore onboardingDataStore, ImeiAuthRepository imeiAuthRepository) {
    return new OnboardingViewModel(context, onboardingDataStore, imeiAuthRepository);
  }
}
