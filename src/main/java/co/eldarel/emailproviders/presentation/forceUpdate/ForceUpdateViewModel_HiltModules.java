/*
 * Registers ForceUpdateViewModel with Hilt's view model lookup in two halves that must use the
 * same string key. KeyModule adds the class name to the key set in the activity-retained
 * component, and BindsModule maps that same name to the view model inside the view model
 * component. The outer class only holds the two modules and has a private constructor, so it is
 * never instantiated.
 */
package co.eldarel.emailproviders.presentation.forceUpdate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ForceUpdateViewModel.class
)
public final class ForceUpdateViewModel_HiltModules {
  private ForceUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the one returned by KeyModule.provide; if the two differ, the key
     * set and the map no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateViewModel")
    public abstract ViewModel binds(ForceUpdateViewModel vm);
  }
}
