/*
 * Produces the OpenAiRepository from an OpenAiApi through
 * OpenAiModule.INSTANCE.provideOpenAiRepository. Together with the OpenAI factories it forms a
 * chain: the client and Gson build the Retrofit, the Retrofit builds the OpenAiApi, and the
 * OpenAiApi builds this repository.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.openAiApi.OpenAiApi;
import co.eldarel.emailproviders.repository.openAi.OpenAiRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.OpenAiRetrofit")
@DaggerGenerated
public final class OpenAiModule_ProvideOpenAiRepositoryFactory implements Factory<OpenAiRepository> {
  private final Provider<OpenAiApi> openAiApiProvider;

  public OpenAiModule_ProvideOpenAiRepositoryFactory(Provider<OpenAiApi> openAiApiProvider) {
    this.openAiApiProvider = openAiApiProvider;
  }

  @Override
  public OpenAiRepository get() {
    // The API is requested only here, so building the repository pulls every factory below it in
    // the chain at the moment get() runs.
    return provideOpenAiRepository(openAiApiProvider.get());
  }

  public static OpenAiModule_ProvideOpenAiRepositoryFactory create(
      Provider<OpenAiApi> openAiApiProvider) {
    return new OpenAiModule_ProvideOpenAiRepositoryFactory(openAiApiProvider);
  }

  public static OpenAiRepository provideOpenAiRepository(OpenAiApi openAiApi) {
    return Preconditions.checkNotNullFromProvides(OpenAiModule.INSTANCE.provideOpenAiRepository(openAiApi));
  }
}
