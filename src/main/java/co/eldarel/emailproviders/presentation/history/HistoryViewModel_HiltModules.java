/*
 * Registers HistoryViewModel with Hilt's view model lookup in two halves that must share one
 * string key. KeyModule adds the class name to the key set in the activity-retained component, and
 * BindsModule maps that same name to the view model inside the view model component. The outer
 * class only holds the modules and cannot be instantiated.
 */
package co.eldarel.emailproviders.presentation.history;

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
    topLevelClass = HistoryViewModel.class
)
public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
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
      return "co.eldarel.emailproviders.presentation.history.HistoryViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the one returned by KeyModule.provide; if they differ, the key set
     * and the map no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("co.eldarel.emailproviders.presentation.history.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }
}
