/*
 * Dagger factory that turns the Spring-qualified Retrofit into a SpringApiService. get fetches the
 * Retrofit from its provider and hands it to the module's provideSpringApiService. The static
 * helper lets callers that already hold a module and a Retrofit make the same call without a
 * factory instance.
 */
package co.eldarel.emailproviders.di;

import retrofit2.Retrofit;

import co.eldarel.emailproviders.api.sqlService.SpringApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.SpringApiRetrofit")
@DaggerGenerated
public final class SpringNetworkModule_ProvideSpringApiServiceFactory implements Factory<SpringApiService> {
  private final SpringNetworkModule module;

  /**
   * The provider is untyped, and get casts its value to Retrofit, so a mis-bound provider fails
   * there with ClassCastException.
   */
  private final Provider retrofitProvider;

  public SpringNetworkModule_ProvideSpringApiServiceFactory(SpringNetworkModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpringApiService get() {
    return provideSpringApiService(module, (Retrofit) retrofitProvider.get());
  }

  public static SpringNetworkModule_ProvideSpringApiServiceFactory create(SpringNetworkModule module,
      Provider retrofitProvider) {
    return new SpringNetworkModule_ProvideSpringApiServiceFactory(module, retrofitProvider);
  }

  public static SpringApiService provideSpringApiService(SpringNetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSpringApiService(retrofit));
  }
}
