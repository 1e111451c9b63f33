/*
 * Supplies AdsRepositoryImpl instances to Dagger, with one FirebaseApiService as the only
 * dependency. create wraps a Provider in a factory, and get asks that Provider for a service. Both
 * routes end in newInstance, which calls the repository constructor.
 */
package co.eldarel.emailproviders.repository.impl;

import javax.inject.Provider;

import co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.FirebaseRetrofit")
@DaggerGenerated
public final class AdsRepositoryImpl_Factory implements Factory<AdsRepositoryImpl> {
  private final Provider<FirebaseApiService> adsApiServiceProvider;

  public AdsRepositoryImpl_Factory(Provider<FirebaseApiService> adsApiServiceProvider) {
    this.adsApiServiceProvider = adsApiServiceProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    // Queries the provider on every call and returns a new repository each time; nothing is cached
    // here.
    return newInstance(adsApiServiceProvider.get());
  }

  public static AdsRepositoryImpl_Factory create(
      Provider<FirebaseApiService> adsApiServiceProvider) {
    return new AdsRepositoryImpl_Factory(adsApiServiceProvider);
  }

  public static AdsRepositoryImpl newInstance(FirebaseApiService adsApiService) {
    return new AdsRepositoryImpl(adsApiService);
  }
}
