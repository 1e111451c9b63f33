/*
 * Supplies the OkHttpClient qualified as EmailRetrofitOkHttpClient, separate from the Firebase
 * client. get() delegates to the module's provideOkHttpClientEmail, which takes no inputs. It is
 * the leaf of the email network chain.
 */
package co.eldarel.emailproviders.di;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.EmailRetrofitOkHttpClient")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientEmailFactory implements Factory<OkHttpClient> {
  /**
   * Module object that builds the client on each get().
   */
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientEmailFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientEmail(module);
  }

  public static NetworkModule_ProvideOkHttpClientEmailFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientEmailFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns a null client.
   */
  public static OkHttpClient provideOkHttpClientEmail(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientEmail());
  }
}
