/*
 * Performs field injection for AppMainActivity. injectMembers takes an AppNavigatorImpl from the
 * provider and writes it directly into the activity's appNavigator field. That direct write only
 * compiles while the field is not private and stays reachable from this package.
 */
package co.eldarel.emailproviders.presentation;

import co.eldarel.emailproviders.repository.navigation.AppNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppMainActivity_MembersInjector implements MembersInjector<AppMainActivity> {
  private final Provider<AppNavigatorImpl> appNavigatorProvider;

  public AppMainActivity_MembersInjector(Provider<AppNavigatorImpl> appNavigatorProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static MembersInjector<AppMainActivity> create(
      Provider<AppNavigatorImpl> appNavigatorProvider) {
    return new AppMainActivity_MembersInjector(appNavigatorProvider);
  }

  @Override
  public void injectMembers(AppMainActivity instance) {
    // The provider is queried on every injectMembers call. Through Hilt_AppMainActivity.inject,
    // the injected flag keeps this to one call per activity.
    injectAppNavigator(instance, (AppNavigatorImpl) appNavigatorProvider.get());
  }

  @InjectedFieldSignature("co.eldarel.emailproviders.presentation.AppMainActivity.appNavigator")
  public static void injectAppNavigator(AppMainActivity instance, AppNavigatorImpl appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
