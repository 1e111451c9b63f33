/*
 * Builds MainViewModel instances for Dagger. The constructor stores eighteen providers. get pulls
 * one value from each in a fixed order, casts it to the matching parameter type and hands them all
 * to newInstance, which calls the MainViewModel constructor. create is a static shortcut for the
 * constructor, and newInstance can be called directly with ready-made dependencies. The providers
 * are raw, so a wrongly typed binding shows up only as a ClassCastException inside get.
 */
package co.eldarel.emailproviders.presentation.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import co.eldarel.emailproviders.repository.AdsRepository;
import co.eldarel.emailproviders.repository.DomainRepository;
import co.eldarel.emailproviders.repository.MessageRepository;
import co.eldarel.emailproviders.repository.SingleMessageRepository;
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository;
import co.eldarel.emailproviders.repository.databse.UserCredantialRepository;
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository;
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository;
import co.eldarel.emailproviders.repository.iap.BillingRepository;
import co.eldarel.emailproviders.repository.iap.PremiumDataStore;
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository;
import co.eldarel.emailproviders.repository.impl.SelectedEmailDataStore;
import co.eldarel.emailproviders.repository.impl.SettingsManager;
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver;
import co.eldarel.emailproviders.repository.mailRepository.MailRepository;
import co.eldarel.emailproviders.repository.privateMails.PrivateEmailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifiers are recorded as fully qualified name strings, so they must match the annotation
 * classes' names exactly. The empty ScopeMetadata marks the binding as unscoped, which fits get
 * building a new view model on every call.
 */
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "co.eldarel.emailproviders.util.annotations.EmailRetrofit",
    "co.eldarel.emailproviders.util.annotations.SpringApiRetrofit",
    "co.eldarel.emailproviders.util.annotations.FirebaseRetrofit"
})
@ScopeMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each provider field corresponds to one MainViewModel constructor parameter in the same
  // position. All are final and set only in the constructor.
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider repositoryProvider;

  private final Provider domainRepositroyProvider;

  private final Provider singleMessageRepositoryProvider;

  private final Provider createCustomEmailRepositoryProvider;

  private final Provider connectivityObserverProvider;

  private final Provider adsRepositoryProvider;

  private final Provider customAdsApiDbRepositoryProvider;

  private final Provider settingsApiDbRepositoryProvider;

  private final Provider billingRepositoryProvider;

  private final Provider premiumDataStoreProvider;

  private final Provider settingsManagerProvider;

  private final Provider imeiAuthRepositoryProvider;

  private final Provider selectedEmailDataStoreProvider;

  private final Provider mailRepositoryProvider;

  private final Provider privateEmailsRepositoryProvider;

  private final Provider userCredentialRepositoryProvider;

  // Only stores the providers; none is called until get, so dependencies are resolved afresh for
  // each view model. Every parameter has the same raw Provider type, so swapping two arguments
  // still compiles. Argument order must stay in step with create and with the casts in get.
  public MainViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider repositoryProvider,
      Provider domainRepositroyProvider,
      Provider singleMessageRepositoryProvider,
      Provider createCustomEmailRepositoryProvider,
      Provider connectivityObserverProvider,
      Provider adsRepositoryProvider,
      Provider customAdsApiDbRepositoryProvider,
      Provider settingsApiDbRepositoryProvider,
      Provider billingRepositoryProvider,
      Provider premiumDataStoreProvider,
      Provider settingsManagerProvider,
      Provider imeiAuthRepositoryProvider,
      Provider selectedEmailDataStoreProvider,
      Provider mailRepositoryProvider,
      Provider privateEmailsRepositoryProvider,
      Provider userCredentialRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.domainRepositroyProvider = domainRepositroyProvider;
    this.singleMessageRepositoryProvider = singleMessageRepositoryProvider;
    this.createCustomEmailRepositoryProvider = createCustomEmailRepositoryProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.customAdsApiDbRepositoryProvider = customAdsApiDbRepositoryProvider;
    this.settingsApiDbRepositoryProvider = settingsApiDbRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.premiumDataStoreProvider = premiumDataStoreProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.imeiAuthRepositoryProvider = imeiAuthRepositoryProvider;
    this.selectedEmailDataStoreProvider = selectedEmailDataStoreProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.privateEmailsRepositoryProvider = privateEmailsRepositoryProvider;
    this.userCredentialRepositoryProvider = userCredentialRepositoryProvider;
  }

  // Each call asks all eighteen providers again and returns a new MainViewModel; nothing is cached
  // in the factory.
  @Override
  public MainViewModel get() {
    // The providers are called in parameter order, from contextProvider through
    // userCredentialRepositoryProvider, and each result is cast before use. For example, if
    // repositoryProvider were bound to a DomainRepository, the MessageRepository cast would throw
    // before any view model is built. A null from a provider passes through the cast unchanged,
    // because no check is made here.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (MessageRepository) repositoryProvider.get(), (DomainRepository) domainRepositroyProvider.get(), (SingleMessageRepository) singleMessageRepositoryProvider.get(), (SpringCreateEmailRepository) createCustomEmailRepositoryProvider.get(), (ConnectivityObserver) connectivityObserverProvider.get(), (AdsRepository) adsRepositoryProvider.get(), (CustomAdsApiDbRepository) customAdsApiDbRepositoryProvider.get(), (SettingsApiDbRepository) settingsApiDbRepositoryProvider.get(), (BillingRepository) billingRepositoryProvider.get(), (PremiumDataStore) premiumDataStoreProvider.get(), (SettingsManager) settingsManagerProvider.get(), (ImeiAuthRepository) imeiAuthRepositoryProvider.get(), (SelectedEmailDataStore) selectedEmailDataStoreProvider.get(), (MailRepository) mailRepositoryProvider.get(), (PrivateEmailsRepository) privateEmailsRepositoryProvider.get(), (UserCredantialRepository) userCredentialRepositoryProvider.get());
  }

  // Takes the same providers in the same order as the constructor and adds no checks or caching;
  // each call returns a new factory.
  public static MainViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider repositoryProvider,
      Provider domainRepositroyProvider,
      Provider singleMessageRepositoryProvider,
      Provider createCustomEmailRepositoryProvider,
      Provider connectivityObserverProvider,
      Provider adsRepositoryProvider,
      Provider customAdsApiDbRepositoryProvider,
      Provider settingsApiDbRepositoryProvider,
      Provider billingRepositoryProvider,
      Provider premiumDataStoreProvider,
      Provider settingsManagerProvider,
      Provider imeiAuthRepositoryProvider,
      Provider selectedEmailDataStoreProvider,
      Provider mailRepositoryProvider,
      Provider privateEmailsRepositoryProvider,
      Provider userCredentialRepositoryProvider) {
    return new MainViewModel_Factory(contextProvider, savedStateHandleProvider, repositoryProvider, domainRepositroyProvider, singleMessageRepositoryProvider, createCustomEmailRepositoryProvider, connectivityObserverProvider, adsRepositoryProvider, customAdsApiDbRepositoryProvider, settingsApiDbRepositoryProvider, billingRepositoryProvider, premiumDataStoreProvider, settingsManagerProvider, imeiAuthRepositoryProvider, selectedEmailDataStoreProvider, mailRepositoryProvider, privateEmailsRepositoryProvider, userCredentialRepositoryProvider);
  }

  // Skips the providers entirely, so callers holding concrete objects can build a MainViewModel
  // directly. Parameters map one-to-one, in order, onto the MainViewModel constructor, so a change
  // to that constructor must be mirrored here, in get and in the provider fields.
  public static MainViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      MessageRepository repository, DomainRepository domainRepositroy,
      SingleMessageRepository singleMessageRepository,
      SpringCreateEmailRepository createCustomEmailRepository,
      ConnectivityObserver connectivityObserver, AdsRepository adsRepository,
      CustomAdsApiDbRepository customAdsApiDbRepository,
      SettingsApiDbRepository settingsApiDbRepository, BillingRepository billingRepository,
      PremiumDataStore premiumDataStore, SettingsManager settingsManager,
      ImeiAuthRepository imeiAuthRepository, SelectedEmailDataStore selectedEmailDataStore,
      MailRepository mailRepository, PrivateEmailsRepository privateEmailsRepository,
      UserCredantialRepository userCredentialRepository) {
    return new MainViewModel(context, savedStateHandle, repository, domainRepositroy, singleMessageRepository, createCustomEmailRepository, connectivityObserver, adsRepository, customAdsApiDbRepository, settingsApiDbRepository, billingRepository, premiumDataStore, settingsManager, imeiAuthRepository, selectedEmailDataStore, mailRepository, privateEmailsRepository, userCredentialRepository);
  }
}
