/*
 * Supplies CustomAdsApiDbDao by pulling AppDatabase from its provider and passing it to
 * DatabaseModule.provideCustomAdsApiDbDao. No scope or qualifier is recorded, so each get()
 * repeats the lookup and the module call. The repository factory for ads depends on this binding.
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.AppDatabase;
import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCustomAdsApiDbDaoFactory implements Factory<CustomAdsApiDbDao> {
    /**
     * Raw Provider of AppDatabase, cast in get().
     */
    private final Provider databaseProvider;

    public DatabaseModule_ProvideCustomAdsApiDbDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public CustomAdsApiDbDao get() {
        return provideCustomAdsApiDbDao((AppDatabase) this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideCustomAdsApiDbDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideCustomAdsApiDbDaoFactory(provider);
    }

    public static CustomAdsApiDbDao provideCustomAdsApiDbDao(AppDatabase appDatabase) {
        // Throws when the module returns null, so the DAO is never injected as null.
        return (CustomAdsApiDbDao) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCustomAdsApiDbDao(appDatabase));
    }
}
