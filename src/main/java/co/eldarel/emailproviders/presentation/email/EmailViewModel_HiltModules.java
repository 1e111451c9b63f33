/*
 * Registers EmailViewModel with Hilt's view-model lookup through two modules. BindsModule puts the
 * instance into a string-keyed ViewModel map in the view-model component, and KeyModule adds the
 * same key string to a key set in the activity-retained component. Both places must use exactly
 * the same key for the view model to be found.
 */
package co.eldarel.emailproviders.presentation.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = EmailViewModel.class
)
public final class EmailViewModel_HiltModules {
  private EmailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("co.eldarel.emailproviders.presentation.email.EmailViewModel")
    public abstract ViewModel binds(EmailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, or the key set and the
      // map fall out of step.
      return "co.eldarel.emailproviders.presentation.email.EmailViewModel";
    }
  }
}
