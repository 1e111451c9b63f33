/*
 * Creates the PrivateEmailsRepository from a PrivateMailApi and an EncryptedPreferencesManager
 * through the held SpringNetworkModule. It closes the private-mail chain: the private-mail client
 * and Gson build the Retrofit, that Retrofit builds the PrivateMailApi, and that API reaches this
 * factory through its Provider. Both Providers are resolved only when get() runs, the API first
 * and then the preferences.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.privateMailApi.PrivateMailApi;
import co.eldarel.emailproviders.repository.privateMails.PrivateEmailsRepository;
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.PrivateMailRetrofit")
@DaggerGenerated
public final class SpringNetworkModule_ProvidePrivateEmailsRepositoryFactory implements Factory<PrivateEmailsRepository> {
  private final SpringNetworkModule module;

  /**
   * Resolving this Provider sets off the API, Retrofit and client factories beneath it, so a
   * failure anywhere in that chain surfaces from get() here.
   */
  private final Provider<PrivateMailApi> privateMailApiProvider;

  private final Provider<EncryptedPreferencesManager> encryptedPrefsProvider;

  public SpringNetworkModule_ProvidePrivateEmailsRepositoryFactory(SpringNetworkModule module,
      Provider<PrivateMailApi> privateMailApiProvider,
      Provider<EncryptedPreferencesManager> encryptedPrefsProvider) {
    this.module = module;
    this.privateMailApiProvider = privateMailApiProvider;
    this.encryptedPrefsProvider = encryptedPrefsProvider;
  }

  @Override
  public PrivateEmailsRepository get() {
    return providePrivateEmailsRepository(module, privateMailApiProvider.get(), encryptedPrefsProvider.get());
  }

  public static SpringNetworkModule_ProvidePrivateEmailsRepositoryFactory create(
      SpringNetworkModule module, Provider<PrivateMailApi> privateMailApiProvider,
      Provider<EncryptedPreferencesManager> encryptedPrefsProvider) {
    return new SpringNetworkModule_ProvidePrivateEmailsRepositoryFactory(module, privateMailApiProvider, encryptedPrefsProvider);
  }

  public static PrivateEmailsRepository providePrivateEmailsRepository(SpringNetworkModule instance,
      PrivateMailApi privateMailApi, EncryptedPreferencesManager encryptedPrefs) {
    // The module result passes Dagger's non-null check, and a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateEmailsRepository(privateMailApi, encryptedPrefs));
  }
}
