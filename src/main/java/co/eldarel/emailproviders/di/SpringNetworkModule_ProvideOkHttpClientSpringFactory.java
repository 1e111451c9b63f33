/*
 * Supplies the Spring API OkHttpClient from the held SpringNetworkModule's
 * provideOkHttpClientSpring. The private-mail client factory also produces an OkHttpClient, and
 * only the qualifier in each factory's metadata tells the two apart.
 */
package co.eldarel.emailproviders.di;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.SpringApiRetrofitOkHttpClient")
@DaggerGenerated
public final class SpringNetworkModule_ProvideOkHttpClientSpringFactory implements Factory<OkHttpClient> {
  private final SpringNetworkModule module;

  public SpringNetworkModule_ProvideOkHttpClientSpringFactory(SpringNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call goes back to the module, so any single-instance guarantee lies outside this class.
    return provideOkHttpClientSpring(module);
  }

  public static SpringNetworkModule_ProvideOkHttpClientSpringFactory create(
      SpringNetworkModule module) {
    return new SpringNetworkModule_ProvideOkHttpClientSpringFactory(module);
  }

  public static OkHttpClient provideOkHttpClientSpring(SpringNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientSpring());
  }
}
