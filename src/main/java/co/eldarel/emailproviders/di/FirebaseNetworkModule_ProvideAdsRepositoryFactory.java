/*
 * Creates the AdsRepository on top of the FirebaseApiService. Unlike the database factories, it
 * holds a FirebaseNetworkModule object and calls its instance method provideAdsRepository. get()
 * first resolves the API service, which needs the Firebase Retrofit, client and Gson, then builds
 * the repository. The FirebaseRetrofit qualifier and Singleton scope appear only as metadata.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService;
import co.eldarel.emailproviders.repository.AdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.FirebaseRetrofit")
@DaggerGenerated
public final class FirebaseNetworkModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  /**
   * Module object that get() and the static method call into; it must be set before the first
   * get().
   */
  private final FirebaseNetworkModule module;

  /**
   * Provider of the Firebase API service, cast to FirebaseApiService in get().
   */
  private final javax.inject.Provider firebaseApiServiceProvider;

  public FirebaseNetworkModule_ProvideAdsRepositoryFactory(FirebaseNetworkModule module,
      javax.inject.Provider firebaseApiServiceProvider) {
    this.module = module;
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
  }

  @Override
  public AdsRepository get() {
    return provideAdsRepository(module, (FirebaseApiService) firebaseApiServiceProvider.get());
  }

  public static FirebaseNetworkModule_ProvideAdsRepositoryFactory create(
      FirebaseNetworkModule module,
      javax.inject.Provider firebaseApiServiceProvider) {
    return new FirebaseNetworkModule_ProvideAdsRepositoryFactory(module, firebaseApiServiceProvider);
  }

  /**
   * Takes the module explicitly so callers without a factory can use it; a null repository raises
   * NullPointerException.
   */
  public static AdsRepository provideAdsRepository(FirebaseNetworkModule instance,
      FirebaseApiService firebaseApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsRepository(firebaseApiService));
  }
}
