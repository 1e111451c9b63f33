/*
 * Dagger factory that builds the Retrofit for the Spring API. On each call, get pulls an
 * OkHttpClient and a Gson from its two providers and passes them to the module's
 * provideRetrofitSpring, rejecting a null result. The qualifier metadata names which Retrofit
 * binding this supplies and which OkHttpClient binding it consumes. The scope metadata marks the
 * binding as singleton.
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"co.eldarel.emailproviders.util.annotations.SpringApiRetrofit", "co.eldarel.emailproviders.util.annotations.SpringApiRetrofitOkHttpClient"})
@DaggerGenerated
public final class SpringNetworkModule_ProvideRetrofitSpringFactory implements Factory<Retrofit> {
  private final SpringNetworkModule module;

  // Both providers are raw types and get casts their values. A provider bound to the wrong type
  // therefore fails with ClassCastException when get runs, not at construction.
  private final Provider clientProvider;

  private final Provider gsonProvider;

  public SpringNetworkModule_ProvideRetrofitSpringFactory(SpringNetworkModule module,
      Provider clientProvider, Provider gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitSpring(module, (OkHttpClient) clientProvider.get(), (Gson) gsonProvider.get());
  }

  public static SpringNetworkModule_ProvideRetrofitSpringFactory create(SpringNetworkModule module,
      Provider clientProvider, Provider gsonProvider) {
    return new SpringNetworkModule_ProvideRetrofitSpringFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitSpring(SpringNetworkModule instance, OkHttpClient client,
      Gson gson) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitSpring(client, gson));
  }
}
