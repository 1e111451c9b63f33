/*
 * Turns the email-qualified Retrofit into an ApiService. get() resolves the Retrofit from its
 * provider, casts it, and passes it with the stored NetworkModule object to provideApiService. The
 * resulting service feeds the custom-email, domain and message repository factories. A null
 * service is rejected.
 */
package co.eldarel.emailproviders.di;

import retrofit2.Retrofit;

import co.eldarel.emailproviders.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.EmailRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  /**
   * NetworkModule object whose instance methods build each email-side dependency.
   */
  private final NetworkModule module;

  /**
   * Supplies the Retrofit passed to provideApiService, cast in get().
   */
  private final javax.inject.Provider retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      javax.inject.Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, (Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      javax.inject.Provider retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form taking the module explicitly; a null return raises NullPointerException.
   */
  public static ApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
