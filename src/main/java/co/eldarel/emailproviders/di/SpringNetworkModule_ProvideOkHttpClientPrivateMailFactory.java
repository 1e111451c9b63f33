/*
 * Supplies the OkHttpClient for private mail by calling provideOkHttpClientPrivateMail on the held
 * SpringNetworkModule. It needs no other dependency, so get() is a direct call through the static
 * method.
 */
package co.eldarel.emailproviders.di;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.PrivateMailRetrofitOkHttpClient")
@DaggerGenerated
public final class SpringNetworkModule_ProvideOkHttpClientPrivateMailFactory implements Factory<OkHttpClient> {
  private final SpringNetworkModule module;

  public SpringNetworkModule_ProvideOkHttpClientPrivateMailFactory(SpringNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientPrivateMail(module);
  }

  public static SpringNetworkModule_ProvideOkHttpClientPrivateMailFactory create(
      SpringNetworkModule module) {
    return new SpringNetworkModule_ProvideOkHttpClientPrivateMailFactory(module);
  }

  /**
   * Kept static so the same null-checked call serves both get() and callers that hold only a
   * module instance. A null client throws a NullPointerException.
   */
  public static OkHttpClient provideOkHttpClientPrivateMail(SpringNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientPrivateMail());
  }
}
