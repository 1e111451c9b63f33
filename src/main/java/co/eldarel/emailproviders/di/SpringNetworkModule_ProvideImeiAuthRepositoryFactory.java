/*
 * Wires an ImeiAuthRepository from an EncryptedPreferencesManager and a SpringApiService through
 * the given SpringNetworkModule. Both Providers are held unresolved and queried only inside get(),
 * preferences first and then the API service. The resolved pair goes to the static
 * provideImeiAuthRepository, which calls the module and refuses a null result.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.sqlService.SpringApiService;
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository;
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.SpringApiRetrofit")
@DaggerGenerated
public final class SpringNetworkModule_ProvideImeiAuthRepositoryFactory implements Factory<ImeiAuthRepository> {
  private final SpringNetworkModule module;

  /**
   * The order here is preferences first and API service second, while the mail repository factory
   * takes the API service first. Callers of create() and of the static method must follow each
   * factory's own order.
   */
  private final Provider<EncryptedPreferencesManager> encryptedPrefsProvider;

  private final Provider<SpringApiService> springApiServiceProvider;

  public SpringNetworkModule_ProvideImeiAuthRepositoryFactory(SpringNetworkModule module,
      Provider<EncryptedPreferencesManager> encryptedPrefsProvider,
      Provider<SpringApiService> springApiServiceProvider) {
    this.module = module;
    this.encryptedPrefsProvider = encryptedPrefsProvider;
    this.springApiServiceProvider = springApiServiceProvider;
  }

  @Override
  public ImeiAuthRepository get() {
    // Nothing is cached. Repeated calls build through the module each time unless a scoping
    // wrapper around this factory stores the first result.
    return provideImeiAuthRepository(module, encryptedPrefsProvider.get(), springApiServiceProvider.get());
  }

  public static SpringNetworkModule_ProvideImeiAuthRepositoryFactory create(
      SpringNetworkModule module,
      Provider<EncryptedPreferencesManager> encryptedPrefsProvider,
      Provider<SpringApiService> springApiServiceProvider) {
    return new SpringNetworkModule_ProvideImeiAuthRepositoryFactory(module, encryptedPrefsProvider, springApiServiceProvider);
  }

  public static ImeiAuthRepository provideImeiAuthRepository(SpringNetworkModule instance,
      EncryptedPreferencesManager encryptedPrefs, SpringApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideImeiAuthRepository(encryptedPrefs, apiService));
  }
}
