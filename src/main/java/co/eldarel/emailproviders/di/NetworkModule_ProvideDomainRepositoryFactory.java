/*
 * Creates the DomainRepository on the email ApiService. get() resolves the service, casts it, and
 * calls the module's provideDomainRepository. The ApiService needs the EmailRetrofit first, so
 * resolving this repository pulls the whole email network chain. A null result is refused.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.ApiService;
import co.eldarel.emailproviders.repository.DomainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.EmailRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideDomainRepositoryFactory implements Factory<DomainRepository> {
  private final NetworkModule module;

  /**
   * Provider of the shared email ApiService, cast in get().
   */
  private final javax.inject.Provider apiServiceProvider;

  public NetworkModule_ProvideDomainRepositoryFactory(NetworkModule module,
      javax.inject.Provider apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DomainRepository get() {
    return provideDomainRepository(module, (ApiService) apiServiceProvider.get());
  }

  public static NetworkModule_ProvideDomainRepositoryFactory create(NetworkModule module,
      javax.inject.Provider apiServiceProvider) {
    return new NetworkModule_ProvideDomainRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Usable without a factory instance; NullPointerException if the module returns null.
   */
  public static DomainRepository provideDomainRepository(NetworkModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideDomainRepository(apiService));
  }
}
