/*
 * Assembles the private-mail Retrofit from an OkHttpClient and a Gson via
 * provideRetrofitPrivateMail on the held SpringNetworkModule. Its metadata lists three qualifiers:
 * PrivateMailRetrofit, PrivateMailRetrofitOkHttpClient, and SpringApiRetrofit. The last is the
 * same qualifier that appears in the metadata of SpringNetworkModule_ProvideGsonFactory.
 */
package co.eldarel.emailproviders.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "co.eldarel.emailproviders.util.annotations.PrivateMailRetrofit",
    "co.eldarel.emailproviders.util.annotations.PrivateMailRetrofitOkHttpClient",
    "co.eldarel.emailproviders.util.annotations.SpringApiRetrofit"
})
@DaggerGenerated
public final class SpringNetworkModule_ProvideRetrofitPrivateMailFactory implements Factory<Retrofit> {
  private final SpringNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public SpringNetworkModule_ProvideRetrofitPrivateMailFactory(SpringNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right, the client first and then the Gson. If either provider
    // throws, the module method is never called.
    return provideRetrofitPrivateMail(module, clientProvider.get(), gsonProvider.get());
  }

  public static SpringNetworkModule_ProvideRetrofitPrivateMailFactory create(
      SpringNetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new SpringNetworkModule_ProvideRetrofitPrivateMailFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitPrivateMail(SpringNetworkModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitPrivateMail(okHttpClient, gson));
  }
}
