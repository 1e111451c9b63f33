/*
 * Dagger factory for the key string contributed by KeyModule. get() and the static provide() both
 * delegate to KeyModule.provide(), and checkNotNullFromProvides throws if that method returns
 * null. Because the factory holds no state, create() always hands out the one shared instance.
 */
package co.eldarel.emailproviders.presentation.aiAssistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AiMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AiMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AiMainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on first access to this class, with no explicit
   * locking.
   */
  public static final class InstanceHolder {
    private static final AiMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AiMainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
