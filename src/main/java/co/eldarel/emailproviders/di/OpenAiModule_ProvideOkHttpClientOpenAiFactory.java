/*
 * Supplies the OkHttpClient tied to the OpenAiRetrofitOkHttpClient qualifier by calling
 * provideOkHttpClientOpenAi on the OpenAiModule singleton. With no dependencies and no fields, the
 * factory is stateless and one instance is shared through InstanceHolder.
 */
package co.eldarel.emailproviders.di;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.OpenAiRetrofitOkHttpClient")
@DaggerGenerated
public final class OpenAiModule_ProvideOkHttpClientOpenAiFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Each call reaches the module again. Whether the same client comes back depends on the module
    // method and on any scoping wrapper around this factory, not on this code.
    return provideOkHttpClientOpenAi();
  }

  public static OpenAiModule_ProvideOkHttpClientOpenAiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientOpenAi() {
    return Preconditions.checkNotNullFromProvides(OpenAiModule.INSTANCE.provideOkHttpClientOpenAi());
  }

  public static final class InstanceHolder {
    private static final OpenAiModule_ProvideOkHttpClientOpenAiFactory INSTANCE = new OpenAiModule_ProvideOkHttpClientOpenAiFactory();

    private InstanceHolder() {}
  }
}
