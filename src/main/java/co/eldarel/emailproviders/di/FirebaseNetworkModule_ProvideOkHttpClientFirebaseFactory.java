/*
 * Supplies the OkHttpClient under the FirebaseRetrofitOkHttpClient qualifier, keeping it apart
 * from the email client. get() delegates to the module's provideOkHttpClientFirebase with no other
 * inputs. The Firebase Retrofit factory takes this client as one of its two dependencies.
 */
package co.eldarel.emailproviders.di;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.FirebaseRetrofitOkHttpClient")
@DaggerGenerated
public final class FirebaseNetworkModule_ProvideOkHttpClientFirebaseFactory implements Factory<OkHttpClient> {
  /**
   * Module object whose provideOkHttpClientFirebase builds the client on each get().
   */
  private final FirebaseNetworkModule module;

  public FirebaseNetworkModule_ProvideOkHttpClientFirebaseFactory(FirebaseNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientFirebase(module);
  }

  public static FirebaseNetworkModule_ProvideOkHttpClientFirebaseFactory create(
      FirebaseNetworkModule module) {
    return new FirebaseNetworkModule_ProvideOkHttpClientFirebaseFactory(module);
  }

  /**
   * A null client from the module raises NullPointerException instead of reaching Retrofit.
   */
  public static OkHttpClient provideOkHttpClientFirebase(FirebaseNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientFirebase());
  }
}
