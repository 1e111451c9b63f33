/*
 * Hands out the Gson from the OpenAiModule singleton instance. The factory holds no state, so
 * create() returns one shared instance kept in InstanceHolder.
 */
package co.eldarel.emailproviders.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.OpenAiRetrofit")
@DaggerGenerated
public final class OpenAiModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static OpenAiModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(OpenAiModule.INSTANCE.provideGson());
  }

  /**
   * The JVM initialises this holder, and so creates INSTANCE, only when the class is first
   * touched, which is the first create() call.
   */
  public static final class InstanceHolder {
    private static final OpenAiModule_ProvideGsonFactory INSTANCE = new OpenAiModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
