/*
 * Dagger factory that builds EmailViewModel from three providers: the mail repository, the
 * selected-email store and the premium store. create wraps the providers, and get pulls one
 * instance from each and hands them to newInstance, which calls the constructor directly. Every
 * get call constructs a new EmailViewModel; whether its dependencies are shared depends on the
 * providers passed in.
 */
package co.eldarel.emailproviders.presentation.email;

import co.eldarel.emailproviders.repository.iap.PremiumDataStore;
import co.eldarel.emailproviders.repository.impl.SelectedEmailDataStore;
import co.eldarel.emailproviders.repository.mailRepository.MailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  /**
   * These providers are untyped, so get casts each result, and a provider that yields the wrong
   * type throws ClassCastException.
   */
  private final javax.inject.Provider mailRepositoryProvider;

  private final javax.inject.Provider selectedEmailDataStoreProvider;

  private final javax.inject.Provider premiumDataStoreProvider;

  public EmailViewModel_Factory(javax.inject.Provider mailRepositoryProvider,
      javax.inject.Provider selectedEmailDataStoreProvider,
      javax.inject.Provider premiumDataStoreProvider) {
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.selectedEmailDataStoreProvider = selectedEmailDataStoreProvider;
    this.premiumDataStoreProvider = premiumDataStoreProvider;
  }

  @Override
  public EmailViewModel get() {
    // The providers are read in constructor order: repository, selected-email store, then premium
    // store.
    return newInstance((MailRepository) mailRepositoryProvider.get(), (SelectedEmailDataStore) selectedEmailDataStoreProvider.get(), (PremiumDataStore) premiumDataStoreProvider.get());
  }

  public static EmailViewModel_Factory create(
      javax.inject.Provider mailRepositoryProvider,
      javax.inject.Provider selectedEmailDataStoreProvider,
      javax.inject.Provider premiumDataStoreProvider) {
    return new EmailViewModel_Factory(mailRepositoryProvider, selectedEmailDataStoreProvider, premiumDataStoreProvider);
  }

  public static EmailViewModel newInstance(MailRepository mailRepository,
      SelectedEmailDataStore selectedEmailDataStore, PremiumDataStore premiumDataStore) {
    return new EmailViewModel(mailRepository, selectedEmailDataStore, premiumDataStore);
  }
}
