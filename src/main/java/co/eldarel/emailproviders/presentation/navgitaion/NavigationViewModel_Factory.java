/*
 * Builds NavigationViewModel instances for Dagger from four providers: the application context,
 * the Application, an AppNavigator and a PremiumDataStore. create only wraps the providers. On
 * every call, get pulls one value from each provider and hands them to newInstance, which calls
 * the constructor directly. The context provider carries the ApplicationContext qualifier, and the
 * scope metadata names no scope, so each get yields a new view model.
 */
package co.eldarel.emailproviders.presentation.navgitaion;

import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import co.eldarel.emailproviders.repository.iap.PremiumDataStore;
import co.eldarel.emailproviders.repository.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<PremiumDataStore> premiumDataStoreProvider;

  public NavigationViewModel_Factory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<PremiumDataStore> premiumDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.premiumDataStoreProvider = premiumDataStoreProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Providers are read in constructor-argument order, so a change to NavigationViewModel's
    // constructor means editing this call, create and newInstance together.
    return newInstance(contextProvider.get(), applicationProvider.get(), appNavigatorProvider.get(), premiumDataStoreProvider.get());
  }

  public static NavigationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<PremiumDataStore> premiumDataStoreProvider) {
    return new NavigationViewModel_Factory(contextProvider, applicationProvider, appNavigatorProvider, premiumDataStoreProvider);
  }

  /**
   * Static so generated components can build the view model without holding a factory instance.
   */
  public static NavigationViewModel newInstance(Context context, Application application,
      AppNavigator appNavigator, PremiumDataStore premiumDataStore) {
    return new NavigationViewModel(context, application, appNavigator, premiumDataStore);
  }
}
