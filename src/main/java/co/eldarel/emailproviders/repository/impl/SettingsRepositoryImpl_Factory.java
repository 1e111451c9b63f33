/*
 * Supplies SettingsRepositoryImpl instances to Dagger, injecting a FirebaseApiService pulled from
 * a Provider. create stores the Provider in a new factory, get resolves it on demand, and
 * newInstance performs the construction used by both.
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
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<FirebaseApiService> settingsApiServiceProvider;

  public SettingsRepositoryImpl_Factory(
      Provider<FirebaseApiService> settingsApiServiceProvider) {
    this.settingsApiServiceProvider = settingsApiServiceProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // The service is requested only when a repository is needed, not when the factory is created;
    // each call returns a fresh repository.
    return newInstance(settingsApiServiceProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<FirebaseApiService> settingsApiServiceProvider) {
    return new SettingsRepositoryImpl_Factory(settingsApiServiceProvider);
  }

  public static SettingsRepositoryImpl newInstance(FirebaseApiService settingsApiService) {
    return new SettingsRepositoryImpl(settingsApiService);
  }
}
