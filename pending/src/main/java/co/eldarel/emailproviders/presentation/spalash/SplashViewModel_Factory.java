package co.eldarel.emailproviders.presentation.spalash;

import K6.a_2;

import android.content.Context;

import co.eldarel.emailproviders.Utils.PrefManager;
import co.eldarel.emailproviders.presentation.onboarding.OnboardingDataStore;
import co.eldarel.emailproviders.repository.AdsRepository;
import co.eldarel.emailproviders.repository.DomainRepository;
import co.eldarel.emailproviders.repository.SettingsRepository;
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository;
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository;
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository;
import co.eldarel.emailproviders.repository.iap.BillingRepository;
import co.eldarel.emailproviders.repository.iap.PremiumDataStore;
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository;
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "co.eldarel.emailproviders.util.annotations.FirebaseRetrofit",
    "co.eldarel.emailproviders.util.annotations.SpringApiRetrofit",
    "co.eldarel.emailproviders.util.annotations.EmailRetrofit"
})
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final a_2 contextProvider;

  private final a_2 settingsRepositoryProvider;

  private final a_2 createCustomEmailRepositoryProvider;

  private final a_2 domainRepositroyProvider;

  private final a_2 connectivityObserverProvider;

  private final a_2 adsRepositoryProvider;

  private final a_2 customAdsApiDbRepositoryProvider;

  private final a_2 settingsApiDbRepositoryProvider;

  private final a_2 prefManagerProvider;

  private final a_2 premiumDataStoreProvider;

  private final a_2 onboardingDataStoreProvider;

  private final a_2 imeiAuthRepositoryProvider;

  private final a_2 billingRepositoryProvider;

  public SplashViewModel_Factory(a_2 contextProvider,
      a_2 settingsRepositoryProvider,
      a_2 createCustomEmailRepositoryProvider,
      a_2 domainRepositroyProvider,
      a_2 connectivityObserverProvider,
      a_2 adsRepositoryProvider,
      a_2 customAdsApiDbRepositoryProvider,
      a_2 settingsApiDbRepositoryProvider,
      a_2 prefManagerProvider, a_2 premiumDataStoreProvider,
      a_2 onboardingDataStoreProvider,
      a_2 imeiAuthRepositoryProvider,
      a_2 billingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.createCustomEmailRepositoryProvider = createCustomEmailRepositoryProvider;
    this.domainRepositroyProvider = domainRepositroyProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.customAdsApiDbRepositoryProvider = customAdsApiDbRepositoryProvider;
    this.settingsApiDbRepositoryProvider = settingsApiDbRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.premiumDataStoreProvider = premiumDataStoreProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
    this.imeiAuthRepositoryProvider = imeiAuthRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance((Context) contextProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(),
        (SpringCreateEmailRepository) createCustomEmailRepositoryProvider.get(), (DomainRepository) domainRepositroyProvider.get(),
        (ConnectivityObserver) connectivityObserverProvider.get(), (AdsRepository) adsRepositoryProvider.get(),
        (CustomAdsApiDbRepository) customAdsApiDbRepositoryProvider.get(), (SettingsApiDbRepository) settingsApiDbRepositoryProvider.get(),
        (PrefManager) prefManagerProvider.get(), (PremiumDataStore) premiumDataStoreProvider.get(), (OnboardingDataStore) onboardingDataStoreProvider.get(),
        (ImeiAuthRepository) imeiAuthRepositoryProvider.get(), (BillingRepository) billingRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(a_2 contextProvider,
      a_2 settingsRepositoryProvider,
      a_2 createCustomEmailRepositoryProvider,
      a_2 domainRepositroyProvider,
      a_2 connectivityObserverProvider,
      a_2 adsRepositoryProvider,
      a_2 customAdsApiDbRepositoryProvider,
      a_2 settingsApiDbRepositoryProvider,
      a_2 prefManagerProvider, a_2 premiumDataStoreProvider,
      a_2 onboardingDataStoreProvider,
      a_2 imeiAuthRepositoryProvider,
      a_2 billingRepositoryProvider) {
    return new SplashViewModel_Factory(contextProvider, settingsRepositoryProvider, createCustomEmailRepositoryProvider, domainRepositroyProvider, connectivityObserverProvider, adsRepositoryProvider, customAdsApiDbRepositoryProvider, settingsApiDbRepositoryProvider, prefManagerProvider, premiumDataStoreProvider, onboardingDataStoreProvider, imeiAuthRepositoryProvider, billingRepositoryProvider);
  }

  public static SplashViewModel newInstance(Context context, SettingsRepository settingsRepository,
      SpringCreateEmailRepository createCustomEmailRepository, DomainRepository domainRepositroy,
      ConnectivityObserver connectivityObserver, AdsRepository adsRepository,
      CustomAdsApiDbRepository customAdsApiDbRepository,
      SettingsApiDbRepository settingsApiDbRepository, PrefManager prefManager,
      PremiumDataStore premiumDataStore, OnboardingDataStore onboardingDataStore,
      ImeiAuthRepository imeiAuthRepository, BillingRepository billingRepository) {
    return new SplashViewModel(context, settingsRepository, createCustomEmailRepository, domainRepositroy, connectivityObserver, adsRepository, customAdsApiDbRepository, settingsApiDbRepository, prefManager, premiumDataStore, onboardingDataStore, imeiAuthRepository, billingRepository);
  }
}
