/*
 * Builds ForceUpdateViewModel instances for Dagger from two providers, one of a SavedStateHandle
 * and one of an AppNavigator. get asks each provider for a value on every call and hands both to
 * newInstance, which only calls the constructor; create is the static entry that wires a factory
 * to its two providers.
 */
package co.eldarel.emailproviders.presentation.forceUpdate;

import androidx.lifecycle.SavedStateHandle;

import co.eldarel.emailproviders.repository.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  /**
   * The provider fields are untyped, so the casts in get rely on each provider yielding the
   * matching type; any other type throws ClassCastException there.
   */
  private final Provider savedStateHandleProvider;

  private final Provider appNavigatorProvider;

  public ForceUpdateViewModel_Factory(Provider savedStateHandleProvider,
      Provider appNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (AppNavigator) appNavigatorProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider savedStateHandleProvider, Provider appNavigatorProvider) {
    return new ForceUpdateViewModel_Factory(savedStateHandleProvider, appNavigatorProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without any
   * providers.
   */
  public static ForceUpdateViewModel newInstance(
      SavedStateHandle savedStateHandle, AppNavigator appNavigator) {
    return new ForceUpdateViewModel(savedStateHandle, appNavigator);
  }
}
