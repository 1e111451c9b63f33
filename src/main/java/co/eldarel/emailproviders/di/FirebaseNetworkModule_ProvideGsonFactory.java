/*
 * Supplies the Gson used by the Firebase Retrofit. get() just calls the module's provideGson with
 * the stored module object, with no inputs of its own. It is a leaf of the Firebase chain.
 */
package co.eldarel.emailproviders.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.FirebaseRetrofit")
@DaggerGenerated
public final class FirebaseNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final FirebaseNetworkModule module;

  /**
   * Needs only the module object, since provideGson takes no parameters.
   */
  public FirebaseNetworkModule_ProvideGsonFactory(FirebaseNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static FirebaseNetworkModule_ProvideGsonFactory create(FirebaseNetworkModule module) {
    return new FirebaseNetworkModule_ProvideGsonFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null Gson.
   */
  public static Gson provideGson(FirebaseNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
