/*
 * Dagger factory exposing KeyModule.provide as a Factory of String. Both get and the static
 * provide return the RateUsViewModel key after checkNotNullFromProvides rejects a null. The
 * factory has no state, so create returns one shared instance held by InstanceHolder.
 */
package co.eldarel.emailproviders.presentation.rateUs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RateUsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder under Java's class initialization rules, then reused
     * for every create call.
     */
    private static final RateUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateUsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RateUsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
