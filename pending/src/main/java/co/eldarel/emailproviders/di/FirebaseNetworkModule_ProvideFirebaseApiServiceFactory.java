package co.eldarel.emailproviders.di;

import T7.S_2;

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

  private final K6.a_2 retrofitProvider;

  public FirebaseNetworkModule_ProvideFirebaseApiServiceFactory(FirebaseNetworkModule module,
      K6.a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseApiService get() {
    return provideFirebaseApiService(module, (S_2) retrofitProvider.get());
  }

  public static FirebaseNetworkModule_ProvideFirebaseApiServiceFactory create(
      FirebaseNetworkModule module, K6.a_2 retrofitProvider) {
    return new FirebaseNetworkModule_ProvideFirebaseApiServiceFactory(module, retrofitProvider);
  }

  public static FirebaseApiService provideFirebaseApiService(FirebaseNetworkModule instance,
      S_2 retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseApiService(retrofit));
  }
}
