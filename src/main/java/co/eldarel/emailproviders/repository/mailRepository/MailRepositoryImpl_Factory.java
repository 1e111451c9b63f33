/*
 * Supplies MailRepositoryImpl instances to Dagger from two Providers, one for SpringApiService and
 * one for EncryptedPreferencesManager. create stores both, and get resolves both and passes them
 * to newInstance, which calls the two-argument constructor. No qualifier is recorded for either
 * dependency.
 */
package co.eldarel.emailproviders.repository.mailRepository;

import javax.inject.Provider;

import co.eldarel.emailproviders.api.sqlService.SpringApiService;
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MailRepositoryImpl_Factory implements Factory<MailRepositoryImpl> {
  private final Provider<SpringApiService> springApiServiceProvider;

  private final Provider<EncryptedPreferencesManager> encryptedPrefsProvider;

  public MailRepositoryImpl_Factory(Provider<SpringApiService> springApiServiceProvider,
      Provider<EncryptedPreferencesManager> encryptedPrefsProvider) {
    this.springApiServiceProvider = springApiServiceProvider;
    this.encryptedPrefsProvider = encryptedPrefsProvider;
  }

  @Override
  public MailRepositoryImpl get() {
    // Arguments are evaluated left to right, so the SpringApiService provider is queried before
    // the preferences one; both are resolved again on every call.
    return newInstance(springApiServiceProvider.get(), encryptedPrefsProvider.get());
  }

  public static MailRepositoryImpl_Factory create(
      Provider<SpringApiService> springApiServiceProvider,
      Provider<EncryptedPreferencesManager> encryptedPrefsProvider) {
    return new MailRepositoryImpl_Factory(springApiServiceProvider, encryptedPrefsProvider);
  }

  /**
   * Argument order mirrors the constructor: the API service first, then the preferences manager.
   */
  public static MailRepositoryImpl newInstance(SpringApiService springApiService,
      EncryptedPreferencesManager encryptedPrefs) {
    return new MailRepositoryImpl(springApiService, encryptedPrefs);
  }
}
