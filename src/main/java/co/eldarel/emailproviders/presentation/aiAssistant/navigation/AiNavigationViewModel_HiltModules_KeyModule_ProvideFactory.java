/*
 * Exposes KeyModule's key string as a Dagger Factory, using one shared instance because the
 * factory holds no state.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AiNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AiNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised by the JVM on its first access, so the shared
    // instance is created lazily and only once.
    return AiNavigationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise it returns the key unchanged.
    return Preconditions.checkNotNullFromProvides(AiNavigationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AiNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
