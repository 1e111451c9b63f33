/*
 * Builds EmailAdsViewModel instances for Dagger from a provider of the application Context and one
 * of PremiumDataStore. get asks both providers for a value on every call and passes them to
 * newInstance, which only invokes the constructor.
 */
package co.eldarel.emailproviders.presentation.adsFragment;

import android.content.Context;

import co.eldarel.emailproviders.repository.iap.PremiumDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class EmailAdsViewModel_Factory implements Factory<EmailAdsViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<PremiumDataStore> premiumDataStoreProvider;

    public EmailAdsViewModel_Factory(Provider<Context> contextProvider,
            Provider<PremiumDataStore> premiumDataStoreProvider) {
        this.contextProvider = contextProvider;
        this.premiumDataStoreProvider = premiumDataStoreProvider;
    }

    @Override
    public EmailAdsViewModel get() {
        return newInstance(this.contextProvider.get(), this.premiumDataStoreProvider.get());
    }

    public static EmailAdsViewModel_Factory create(Provider<Context> contextProvider,
            Provider<PremiumDataStore> premiumDataStoreProvider) {
        return new EmailAdsViewModel_Factory(contextProvider, premiumDataStoreProvider);
    }

    public static EmailAdsViewModel newInstance(Context context, PremiumDataStore premiumDataStore) {
        return new EmailAdsViewModel(context, premiumDataStore);
    }
}
