/*
 * Turns the private-mail Retrofit into a PrivateMailApi by calling providePrivateMailApi on the
 * held SpringNetworkModule. The Retrofit is fetched from its Provider each time get() runs. The
 * PrivateMailRetrofit qualifier in the metadata selects that Retrofit among the several in the
 * graph.
 */
package co.eldarel.emailproviders.di;

import retrofit2.Retrofit;

import co.eldarel.emailproviders.api.privateMailApi.PrivateMailApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.PrivateMailRetrofit")
@DaggerGenerated
public final class SpringNetworkModule_ProvidePrivateMailApiFactory implements Factory<PrivateMailApi> {
  private final SpringNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SpringNetworkModule_ProvidePrivateMailApiFactory(SpringNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivateMailApi get() {
    return providePrivateMailApi(module, retrofitProvider.get());
  }

  public static SpringNetworkModule_ProvidePrivateMailApiFactory create(
      SpringNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SpringNetworkModule_ProvidePrivateMailApiFactory(module, retrofitProvider);
  }

  public static PrivateMailApi providePrivateMailApi(SpringNetworkModule instance,
      Retrofit retrofit) {
    // Because the null check sits here, get() and direct static callers fail the same way, with a
    // NullPointerException, if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateMailApi(retrofit));
  }
}
