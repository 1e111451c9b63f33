/*
 * Unlike the OpenAI Gson factory, this one keeps a SpringNetworkModule instance and calls
 * provideGson on it. Each factory is therefore tied to the module object passed to create().
 */
package co.eldarel.emailproviders.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.SpringApiRetrofit")
@DaggerGenerated
public final class SpringNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final SpringNetworkModule module;

  public SpringNetworkModule_ProvideGsonFactory(SpringNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static SpringNetworkModule_ProvideGsonFactory create(SpringNetworkModule module) {
    return new SpringNetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(SpringNetworkModule instance) {
    // Throws a NullPointerException if the module returns null, rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
