/*
 * Dagger factory that builds an ImeiAuthRepositoryImpl from an EncryptedPreferencesManager and a
 * SpringApiService. create stores both providers, and get draws one value from each and passes
 * them to newInstance, which calls the constructor with the preferences first and the API service
 * second.
 */
package co.eldarel.emailproviders.repository.imeiAuth;

import javax.inject.Provider;

import co.eldarel.emailproviders.api.sqlService.SpringApiService;
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImeiAuthRepositoryImpl_Factory implements Factory<ImeiAuthRepositoryImpl> {
  /**
   * Both provider fields are raw; each value is type-checked only by its cast in get.
   */
  private final Provider encryptedPrefsProvider;

  private final Provider springApiServiceProvider;

  public ImeiAuthRepositoryImpl_Factory(
      Provider encryptedPrefsProvider,
      Provider springApiServiceProvider) {
    this.encryptedPrefsProvider = encryptedPrefsProvider;
    this.springApiServiceProvider = springApiServiceProvider;
  }

  @Override
  public ImeiAuthRepositoryImpl get() {
    // The preferences provider is queried before the API service provider, and a new repository is
    // built on every call.
    return newInstance((EncryptedPreferencesManager) encryptedPrefsProvider.get(),
        (SpringApiService) springApiServiceProvider.get());
  }

  public static ImeiAuthRepositoryImpl_Factory create(
      Provider encryptedPrefsProvider,
      Provider springApiServiceProvider) {
    return new ImeiAuthRepositoryImpl_Factory(encryptedPrefsProvider, springApiServiceProvider);
  }

  public static ImeiAuthRepositoryImpl newInstance(
      EncryptedPreferencesManager encryptedPrefs, SpringApiService springApiService) {
    return new ImeiAuthRepositoryImpl(encryptedPrefs, springApiService);
  }
}
