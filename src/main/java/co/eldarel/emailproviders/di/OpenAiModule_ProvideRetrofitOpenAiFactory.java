/*
 * Assembles the OpenAI Retrofit from an OkHttpClient and a Gson, both drawn from Providers, by
 * calling OpenAiModule.INSTANCE.provideRetrofitOpenAi. Its metadata lists OpenAiRetrofit and
 * OpenAiRetrofitOkHttpClient. These qualifiers keep this Retrofit and its client apart from the
 * email and private-mail ones.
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
    "co.eldarel.emailproviders.util.annotations.OpenAiRetrofit",
    "co.eldarel.emailproviders.util.annotations.OpenAiRetrofitOkHttpClient"
})
@DaggerGenerated
public final class OpenAiModule_ProvideRetrofitOpenAiFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public OpenAiModule_ProvideRetrofitOpenAiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the Gson. If the
    // client provider throws, the Gson provider is never touched.
    return provideRetrofitOpenAi(clientProvider.get(), gsonProvider.get());
  }

  public static OpenAiModule_ProvideRetrofitOpenAiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new OpenAiModule_ProvideRetrofitOpenAiFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitOpenAi(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(OpenAiModule.INSTANCE.provideRetrofitOpenAi(okHttpClient, gson));
  }
}
