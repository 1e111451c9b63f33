/*
 * Dagger factory for SplashViewModel, which takes thirteen dependencies. The constructor only
 * stores one Provider per dependency. get resolves each provider once, in constructor order, and
 * passes the results to newInstance, which calls the SplashViewModel constructor in that same
 * order. create is a static wrapper around the constructor with an identical parameter list. Each
 * get call builds a new SplashViewModel, but whether its dependencies are fresh or shared depends
 * on each provider's binding scope, which is set outside this factory.
 */
package co.eldarel.emailproviders.presentation.spalash;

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

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "co.eldarel.emailproviders.util.annotations.FirebaseRetrofit",
    "co.eldarel.emailproviders.util.annotations.SpringApiRetrofit",
    "co.eldarel.emailproviders.util.annotations.EmailRetrofit"
})
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // The class metadata gives this provider the application context qualifier. All thirteen fields
  // are final and stay unresolved until get is called, so creating the factory instantiates none
  // of them.
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  // Typed as SpringCreateEmailRepository while named createCustomEmailRepository, so match by type
  // when tracing which binding supplies it.
  private final Provider<SpringCreateEmailRepository> createCustomEmailRepositoryProvider;

  private final Provider<DomainRepository> domainRepositroyProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<CustomAdsApiDbRepository> customAdsApiDbRepositoryProvider;

  private final Provider<SettingsApiDbRepository> settingsApiDbRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<PremiumDataStore> premiumDataStoreProvider;

  private final Provider<OnboardingDataStore> onboardingDataStoreProvider;

  private final Provider<ImeiAuthRepository> imeiAuthRepositoryProvider;

  // Last position in every parameter list here; adding a dependency means extending the fields,
  // constructor, get, create and newInstance in matching positions.
  private final Provider<BillingRepository> billingRepositoryProvider;

  // Stores each provider without calling it; the parameter order matches get, create and
  // newInstance.
  public SplashViewModel_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SpringCreateEmailRepository> createCustomEmailRepositoryProvider,
      Provider<DomainRepository> domainRepositroyProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<CustomAdsApiDbRepository> customAdsApiDbRepositoryProvider,
      Provider<SettingsApiDbRepository> settingsApiDbRepositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<PremiumDataStore> premiumDataStoreProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<ImeiAuthRepository> imeiAuthRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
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

  // Each call invokes all thirteen providers, so a provider that throws stops the view model from
  // being built before newInstance runs. The casts repeat the providers' declared generic types
  // and add nothing to the compile-time types.
  @Override
  public SplashViewModel get() {
    // Arguments are evaluated left to right, so the Context provider is asked first and the
    // BillingRepository provider last.
    return newInstance((Context) contextProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(),
        (SpringCreateEmailRepository) createCustomEmailRepositoryProvider.get(), (DomainRepository) domainRepositroyProvider.get(),
        (ConnectivityObserver) connectivityObserverProvider.get(), (AdsRepository) adsRepositoryProvider.get(),
        (CustomAdsApiDbRepository) customAdsApiDbRepositoryProvider.get(), (SettingsApiDbRepository) settingsApiDbRepositoryProvider.get(),
        (PrefManager) prefManagerProvider.get(), (PremiumDataStore) premiumDataStoreProvider.get(), (OnboardingDataStore) onboardingDataStoreProvider.get(),
        (ImeiAuthRepository) imeiAuthRepositoryProvider.get(), (BillingRepository) billingRepositoryProvider.get());
  }

  // Static entry point used in place of the constructor; it adds no checks and returns a new
  // factory on each call.
  public static SplashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SpringCreateEmailRepository> createCustomEmailRepositoryProvider,
      Provider<DomainRepository> domainRepositroyProvider,
      Provider<ConnectivityObserver> connectivityObserverProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<CustomAdsApiDbRepository> customAdsApiDbRepositoryProvider,
      Provider<SettingsApiDbRepository> settingsApiDbRepositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<PremiumDataStore> premiumDataStoreProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<ImeiAuthRepository> imeiAuthRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new SplashViewModel_Factory(contextProvider, settingsRepositoryProvider, createCustomEmailRepositoryProvider, domainRepositroyProvider, connectivityObserverProvider, adsRepositoryProvider, customAdsApiDbRepositoryProvider, settingsApiDbRepositoryProvider, prefManagerProvider, premiumDataStoreProvider, onboardingDataStoreProvider, imeiAuthRepositoryProvider, billingRepositoryProvider);
  }

  // Every parameter type here differs from the others, so swapping two arguments in get's call to
  // this method fails to compile instead of wiring the wrong dependency.
  public static SplashViewModel newInstance(Context context, SettingsRepository settingsRepository,
      SpringCreateEmailRepository createCustomEmailRepository, DomainRepository domainRepositroy,
      ConnectivityObserver connectivityObserver, AdsRepository adsRepository,
      CustomAdsApiDbRepository customAdsApiDbRepository,
      SettingsApiDbRepository settingsApiDbRepository, PrefManager prefManager,
      PremiumDataStore premiumDataStore, OnboardingDataStore onboardingDataStore,
      ImeiAuthRepository imeiAuthRepository, BillingRepository billingRepository) {
    // Needs no providers, so a SplashViewModel can be built from dependencies created by hand; the
    // arguments pass through unchanged.
    return new SplashViewModel(context, settingsRepository, createCustomEmailRepository, domainRepositroy, connectivityObserver, adsRepository, customAdsApiDbRepository, settingsApiDbRepository, prefManager, premiumDataStore, onboardingDataStore, imeiAuthRepository, billingRepository);
  }
}
