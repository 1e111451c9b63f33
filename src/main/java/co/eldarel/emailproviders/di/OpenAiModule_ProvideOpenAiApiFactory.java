/*
 * Turns a Retrofit into the OpenAiApi by passing it to OpenAiModule.INSTANCE.provideOpenAiApi. The
 * Retrofit comes through a Provider that is resolved on each get() call. The OpenAiRetrofit
 * qualifier in the metadata ties that dependency to the OpenAI Retrofit rather than to another
 * Retrofit in the graph.
 */
package co.eldarel.emailproviders.di;

import retrofit2.Retrofit;

import co.eldarel.emailproviders.api.openAiApi.OpenAiApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.OpenAiRetrofit")
@DaggerGenerated
public final class OpenAiModule_ProvideOpenAiApiFactory implements Factory<OpenAiApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OpenAiModule_ProvideOpenAiApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenAiApi get() {
    return provideOpenAiApi(retrofitProvider.get());
  }

  public static OpenAiModule_ProvideOpenAiApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OpenAiModule_ProvideOpenAiApiFactory(retrofitProvider);
  }

  public static OpenAiApi provideOpenAiApi(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here, at provision time.
    return Preconditions.checkNotNullFromProvides(OpenAiModule.INSTANCE.provideOpenAiApi(retrofit));
  }
}
