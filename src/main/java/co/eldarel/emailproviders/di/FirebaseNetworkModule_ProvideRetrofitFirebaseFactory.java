/*
 * Builds the Firebase Retrofit from two dependencies: the OkHttpClient and the Gson. get()
 * resolves both providers, client first, casts each one, and passes them with the module object to
 * provideRetrofitFirebase. Its QualifierMetadata names both qualifiers because the binding is
 * FirebaseRetrofit and it draws on the FirebaseRetrofitOkHttpClient client. The API service
 * factory consumes the result.
 */
package co.eldarel.emailproviders.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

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
public final class FirebaseNetworkModule_ProvideRetrofitFirebaseFactory implements Factory<Retrofit> {
  private final FirebaseNetworkModule module;

  // Provider of the Firebase HTTP client; it is cast to OkHttpClient, so a wrongly bound type
  // fails at get().
  private final javax.inject.Provider clientProvider;

  // Provider of the converter's Gson, cast in get().
  private final javax.inject.Provider gsonProvider;

  public FirebaseNetworkModule_ProvideRetrofitFirebaseFactory(FirebaseNetworkModule module,
      javax.inject.Provider clientProvider, javax.inject.Provider gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitFirebase(module, (OkHttpClient) clientProvider.get(), (Gson) gsonProvider.get());
  }

  public static FirebaseNetworkModule_ProvideRetrofitFirebaseFactory create(
      FirebaseNetworkModule module, javax.inject.Provider clientProvider,
      javax.inject.Provider gsonProvider) {
    return new FirebaseNetworkModule_ProvideRetrofitFirebaseFactory(module, clientProvider, gsonProvider);
  }

  // Argument order is client then gson, matching the module method; a null Retrofit causes
  // NullPointerException.
  public static Retrofit provideRetrofitFirebase(FirebaseNetworkModule instance, OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitFirebase(client, gson));
  }
}
