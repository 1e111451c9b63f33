package co.eldarel.emailproviders.di;

import D7.A_2;

import T7.S_2;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "co.eldarel.emailproviders.util.annotations.FirebaseRetrofit",
    "co.eldarel.emailproviders.util.annotations.FirebaseRetrofitOkHttpClient"
})
@DaggerGenerated
public final class FirebaseNetworkModule_ProvideRetrofitFirebaseFactory implements Factory<S_2> {
  private final FirebaseNetworkModule module;

  private final K6.a_2 clientProvider;

  private final K6.a_2 gsonProvider;

  public FirebaseNetworkModule_ProvideRetrofitFirebaseFactory(FirebaseNetworkModule module,
      K6.a_2 clientProvider, K6.a_2 gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public S_2 get() {
    return provideRetrofitFirebase(module, (A_2) clientProvider.get(), (Gson) gsonProvider.get());
  }

  public static FirebaseNetworkModule_ProvideRetrofitFirebaseFactory create(
      FirebaseNetworkModule module, K6.a_2 clientProvider,
      K6.a_2 gsonProvider) {
    return new FirebaseNetworkModule_ProvideRetrofitFirebaseFactory(module, clientProvider, gsonProvider);
  }

  public static S_2 provideRetrofitFirebase(FirebaseNetworkModule instance, A_2 client,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitFirebase(client, gson));
  }
}
