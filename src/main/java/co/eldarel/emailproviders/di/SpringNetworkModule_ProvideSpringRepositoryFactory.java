/*
 * Dagger factory that asks the module for a SpringCreateEmailRepository built from a
 * SpringApiService, the type the service factory produces. Across the three Spring factories, data
 * moves from client and Gson to Retrofit, from Retrofit to service, and from service to
 * repository, with each step guarded against a null result.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.sqlService.SpringApiService;
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.SpringApiRetrofit")
@DaggerGenerated
public final class SpringNetworkModule_ProvideSpringRepositoryFactory implements Factory<SpringCreateEmailRepository> {
  private final SpringNetworkModule module;

  private final Provider springApiServiceProvider;

  public SpringNetworkModule_ProvideSpringRepositoryFactory(SpringNetworkModule module,
      Provider springApiServiceProvider) {
    this.module = module;
    this.springApiServiceProvider = springApiServiceProvider;
  }

  @Override
  public SpringCreateEmailRepository get() {
    // The provider is asked again on every get. Whether that yields a fresh or shared service
    // depends on the provider passed to create.
    return provideSpringRepository(module, (SpringApiService) springApiServiceProvider.get());
  }

  public static SpringNetworkModule_ProvideSpringRepositoryFactory create(
      SpringNetworkModule module, Provider springApiServiceProvider) {
    return new SpringNetworkModule_ProvideSpringRepositoryFactory(module, springApiServiceProvider);
  }

  public static SpringCreateEmailRepository provideSpringRepository(SpringNetworkModule instance,
      SpringApiService springApiService) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSpringRepository(springApiService));
  }
}
