package co.eldarel.emailproviders.di;

import K6.a_2;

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
    private final a_2 databaseProvider;

    public DatabaseModule_ProvideCustomAdsApiDbDaoFactory(a_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public CustomAdsApiDbDao get() {
        return provideCustomAdsApiDbDao((AppDatabase) this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideCustomAdsApiDbDaoFactory create(a_2 provider) {
        return new DatabaseModule_ProvideCustomAdsApiDbDaoFactory(provider);
    }

    public static CustomAdsApiDbDao provideCustomAdsApiDbDao(AppDatabase appDatabase) {
        return (CustomAdsApiDbDao) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCustomAdsApiDbDao(appDatabase));
    }
}
