/*
 * Supplies CustomAdsApiDbRepository. get() asks its provider for a CustomAdsApiDbDao, which itself
 * is built from the database, and passes it to DatabaseModule.provideCustomAdsApiRepository. The
 * binding is recorded as singleton-scoped, yet the factory keeps no instance and calls the module
 * on every get(). create and the constructor only store the provider.
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao;
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCustomAdsApiRepositoryFactory implements Factory<CustomAdsApiDbRepository> {
    /**
     * Raw Provider of CustomAdsApiDbDao; get() casts its value.
     */
    private final Provider customAdsApiDbDaoProvider;

    public DatabaseModule_ProvideCustomAdsApiRepositoryFactory(Provider provider) {
        this.customAdsApiDbDaoProvider = provider;
    }

    @Override
    public CustomAdsApiDbRepository get() {
        return provideCustomAdsApiRepository((CustomAdsApiDbDao) this.customAdsApiDbDaoProvider.get());
    }

    public static DatabaseModule_ProvideCustomAdsApiRepositoryFactory create(Provider provider) {
        return new DatabaseModule_ProvideCustomAdsApiRepositoryFactory(provider);
    }

    public static CustomAdsApiDbRepository provideCustomAdsApiRepository(CustomAdsApiDbDao customAdsApiDbDao) {
        // A null repository from the module throws here instead of being injected.
        return (CustomAdsApiDbRepository) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCustomAdsApiRepository(customAdsApiDbDao));
    }
}
