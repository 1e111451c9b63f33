/*
 * Builds AdsViewModel instances for Dagger from four providers: the application Context,
 * PremiumDataStore, AppOpenAdManager and AppNavigator. get pulls a value from each provider on
 * every call and hands them to newInstance, which only calls the constructor. The static create
 * and newInstance let callers make the factory or the view model without an existing factory
 * instance.
 */
package co.eldarel.emailproviders.presentation.adsFragment;

import android.content.Context;

import co.eldarel.emailproviders.repository.iap.PremiumDataStore;
import co.eldarel.emailproviders.repository.navigation.AppNavigator;
import co.eldarel.emailproviders.repository.openApp.AppOpenAdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
    // Fields are declared in a different order from the constructor parameters, and only the
    // assignments link each provider to its argument. Any reordering must keep those assignments
    // matched.
    private final Provider<Context> contextProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AppOpenAdManager> appOpenAdManagerProvider;
    private final Provider<PremiumDataStore> premiumDataStoreProvider;

    // Parameter order matches the order in which get and newInstance pass values to the
    // AdsViewModel constructor: Context, PremiumDataStore, AppOpenAdManager, AppNavigator.
    public AdsViewModel_Factory(Provider<Context> contextProvider,
            Provider<PremiumDataStore> premiumDataStoreProvider,
            Provider<AppOpenAdManager> appOpenAdManagerProvider,
            Provider<AppNavigator> appNavigatorProvider) {
        this.contextProvider = contextProvider;
        this.premiumDataStoreProvider = premiumDataStoreProvider;
        this.appOpenAdManagerProvider = appOpenAdManagerProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    @Override
    public AdsViewModel get() {
        return newInstance(this.contextProvider.get(), this.premiumDataStoreProvider.get(),
                this.appOpenAdManagerProvider.get(), this.appNavigatorProvider.get());
    }

    public static AdsViewModel_Factory create(Provider<Context> contextProvider,
            Provider<PremiumDataStore> premiumDataStoreProvider,
            Provider<AppOpenAdManager> appOpenAdManagerProvider,
            Provider<AppNavigator> appNavigatorProvider) {
        return new AdsViewModel_Factory(contextProvider, premiumDataStoreProvider, appOpenAdManagerProvider, appNavigatorProvider);
    }

    public static AdsViewModel newInstance(Context context, PremiumDataStore premiumDataStore,
            AppOpenAdManager appOpenAdManager, AppNavigator appNavigator) {
        return new AdsViewModel(context, premiumDataStore, appOpenAdManager, appNavigator);
    }
}
