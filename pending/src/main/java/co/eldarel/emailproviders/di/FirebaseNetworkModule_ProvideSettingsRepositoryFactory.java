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
  private final FirebaseNetworkModule module;

  private final K6.a_2 firebaseApiServiceProvider;

  public FirebaseNetworkModule_ProvideSettingsRepositoryFactory(FirebaseNetworkModule module,
      K6.a_2 firebaseApiServiceProvider) {
    this.module = module;
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(module, (FirebaseApiService) firebaseApiServiceProvider.get());
  }

  public static FirebaseNetworkModule_ProvideSettingsRepositoryFactory create(
      FirebaseNetworkModule module,
      K6.a_2 firebaseApiServiceProvider) {
    return new FirebaseNetworkModule_ProvideSettingsRepositoryFactory(module, firebaseApiServiceProvider);
  }

  public static SettingsRepository provideSettingsRepository(FirebaseNetworkModule instance,
      FirebaseApiService firebaseApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(firebaseApiService));
  }
}
