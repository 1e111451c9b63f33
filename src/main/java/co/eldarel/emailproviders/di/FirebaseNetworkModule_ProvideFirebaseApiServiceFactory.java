/*
 * Turns the Firebase-qualified Retrofit into a FirebaseApiService. get() resolves the Retrofit
 * from its provider, casts it, and hands it to the module's provideFirebaseApiService together
 * with the stored module object. The service sits in the middle of the Firebase chain: Retrofit
 * feeds it, and the ads and settings repositories consume it. Nothing is cached here.
 */
package co.eldarel.emailproviders.di;

import retrofit2.Retrofit;

import co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.FirebaseRetrofit")
@DaggerGenerated
public final class FirebaseNetworkModule_ProvideFirebaseApiServiceFactory implements Factory<FirebaseApiService> {
  private final FirebaseNetworkModule module;

  /**
   * Yields the Retrofit built by the Firebase Retrofit factory; it is cast in get().
   */
  private final javax.inject.Provider retrofitProvider;

  public FirebaseNetworkModule_ProvideFirebaseApiServiceFactory(FirebaseNetworkModule module,
      javax.inject.Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseApiService get() {
    return provideFirebaseApiService(module, (Retrofit) retrofitProvider.get());
  }

  public static FirebaseNetworkModule_ProvideFirebaseApiServiceFactory create(
      FirebaseNetworkModule module, javax.inject.Provider retrofitProvider) {
    return new FirebaseNetworkModule_ProvideFirebaseApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null service with NullPointerException, so consumers never receive null.
   */
  public static FirebaseApiService provideFirebaseApiService(FirebaseNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseApiService(retrofit));
  }
}
