/*
 * Builds the MailRepository through the given SpringNetworkModule from a SpringApiService and an
 * EncryptedPreferencesManager, each fetched from its Provider when get() runs. The static
 * provideMailRepository takes already-resolved values, so code that holds them can skip the
 * factory. It passes whatever the module returns through Dagger's non-null check.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.sqlService.SpringApiService;
import co.eldarel.emailproviders.repository.mailRepository.MailRepository;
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
public final class SpringNetworkModule_ProvideMailRepositoryFactory implements Factory<MailRepository> {
  private final SpringNetworkModule module;

  private final Provider<SpringApiService> springApiServiceProvider;

  /**
   * This factory uses the same two dependency types as the IMEI auth factory but in reverse order:
   * API service first, preferences second. That order holds in the constructor, create() and the
   * module call alike.
   */
  private final Provider<EncryptedPreferencesManager> encryptedPrefsProvider;

  public SpringNetworkModule_ProvideMailRepositoryFactory(SpringNetworkModule module,
      Provider<SpringApiService> springApiServiceProvider,
      Provider<EncryptedPreferencesManager> encryptedPrefsProvider) {
    this.module = module;
    this.springApiServiceProvider = springApiServiceProvider;
    this.encryptedPrefsProvider = encryptedPrefsProvider;
  }

  @Override
  public MailRepository get() {
    return provideMailRepository(module, springApiServiceProvider.get(), encryptedPrefsProvider.get());
  }

  public static SpringNetworkModule_ProvideMailRepositoryFactory create(
      SpringNetworkModule module, Provider<SpringApiService> springApiServiceProvider,
      Provider<EncryptedPreferencesManager> encryptedPrefsProvider) {
    return new SpringNetworkModule_ProvideMailRepositoryFactory(module, springApiServiceProvider, encryptedPrefsProvider);
  }

  public static MailRepository provideMailRepository(SpringNetworkModule instance,
      SpringApiService springApiService, EncryptedPreferencesManager encryptedPrefs) {
    // A null from the module method triggers a NullPointerException here, so a missing repository
    // fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMailRepository(springApiService, encryptedPrefs));
  }
}
