/*
 * Binds the AppNavigator interface to AppNavigatorImpl for the activity-retained component.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.repository.navigation.AppNavigator;
import co.eldarel.emailproviders.repository.navigation.AppNavigatorImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

/**
 * Hilt module for navigation.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class NavigationModule {

    /**
     * Binds makes requests for AppNavigator receive the injected AppNavigatorImpl. The scope keeps
     * one navigator per retained component, so it survives configuration changes.
     */
    @Binds
    @ActivityRetainedScoped
    public abstract AppNavigator bindAppNavigator(AppNavigatorImpl appNavigator);
}
