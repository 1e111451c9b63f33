/*
 * Supplies the email Retrofit to the dependency graph by asking a Provider for an OkHttpClient and
 * passing it to NetworkModule.provideRetrofitEmail. The static create method builds the factory.
 * get() resolves the client and hands it to the static provideRetrofitEmail, which rejects a null
 * result from the module.
 */
package co.eldarel.emailproviders.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "co.eldarel.emailproviders.util.annotations.EmailRetrofit",
    "co.eldarel.emailproviders.util.annotations.EmailRetrofitOkHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitEmailFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitEmailFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // get() keeps no cache. Each call fetches the client again and rebuilds through the module, so
    // any single-instance behaviour must come from whatever wraps this factory.
    return provideRetrofitEmail(module, clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitEmailFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitEmailFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofitEmail(NetworkModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitEmail(okHttpClient));
  }
}
