/*
 * Builds the SettingsRepository from the FirebaseApiService. get() resolves the service through
 * its provider, casts it, and calls the module's provideSettingsRepository with the stored module
 * object. It shares the same service binding as the ads repository factory, so both repositories
 * rest on the one Firebase Retrofit chain. Singleton scope and the FirebaseRetrofit qualifier are
 * recorded as metadata only.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService;
import co.eldarel.emailproviders.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.FirebaseRetrofit")
@DaggerGenerated
public final class FirebaseNetworkModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  /**
   * Module object set at construction and used by every get().
   */
  private final FirebaseNetworkModule module;

  /**
   * Raw provider; get() casts its value to FirebaseApiService.
   */
  private final javax.inject.Provider firebaseApiServiceProvider;

  public FirebaseNetworkModule_ProvideSettingsRepositoryFactory(FirebaseNetworkModule module,
      javax.inject.Provider firebaseApiServiceProvider) {
    this.module = module;
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(module, (FirebaseApiService) firebaseApiServiceProvider.get());
  }

  public static FirebaseNetworkModule_ProvideSettingsRepositoryFactory create(
      FirebaseNetworkModule module,
      javax.inject.Provider firebaseApiServiceProvider) {
    return new FirebaseNetworkModule_ProvideSettingsRepositoryFactory(module, firebaseApiServiceProvider);
  }

  /**
   * Guarantees a non-null repository; a null from the module becomes NullPointerException.
   */
  public static SettingsRepository provideSettingsRepository(FirebaseNetworkModule instance,
      FirebaseApiService firebaseApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(firebaseApiService));
  }
}
