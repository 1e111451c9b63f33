/*
 * Registers NavigationViewModel with Hilt's view model lookup through two modules. BindsModule is
 * installed in the view model component and puts the instance into the HiltViewModelMap under its
 * fully qualified class name. KeyModule is installed in the activity-retained component and adds
 * that same name to the key set. The two strings must match exactly, or Hilt cannot pair the key
 * with its binding.
 */
package co.eldarel.emailproviders.presentation.navgitaion;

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
    topLevelClass = NavigationViewModel.class
)
public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NavigationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel";
    }
  }
}
