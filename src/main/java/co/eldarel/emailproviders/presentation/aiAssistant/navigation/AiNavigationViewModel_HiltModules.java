/*
 * Registers AiNavigationViewModel with Hilt through two nested modules. One binds the view model
 * into a string-keyed ViewModel map in the view model component, and the other adds the same key
 * string to a key set in the activity-retained component. The outer class only groups the two
 * modules.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.navigation;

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
    topLevelClass = AiNavigationViewModel.class
)
public final class AiNavigationViewModel_HiltModules {
  private AiNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly, since both name the
     * view model's fully qualified class; renaming or moving the class means updating both
     * literals.
     */
    @Binds
    @IntoMap
    @StringKey("co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AiNavigationViewModel vm);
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
      return "co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel";
    }
  }
}
