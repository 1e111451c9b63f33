package co.eldarel.emailproviders.di;

import K6.a_2;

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
    private final a_2 customAdsApiDbDaoProvider;

    public DatabaseModule_ProvideCustomAdsApiRepositoryFactory(a_2 provider) {
        this.customAdsApiDbDaoProvider = provider;
    }

    @Override
    public CustomAdsApiDbRepository get() {
        return provideCustomAdsApiRepository((CustomAdsApiDbDao) this.customAdsApiDbDaoProvider.get());
    }

    public static DatabaseModule_ProvideCustomAdsApiRepositoryFactory create(a_2 provider) {
        return new DatabaseModule_ProvideCustomAdsApiRepositoryFactory(provider);
    }

    public static CustomAdsApiDbRepository provideCustomAdsApiRepository(CustomAdsApiDbDao customAdsApiDbDao) {
        return (CustomAdsApiDbRepository) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCustomAdsApiRepository(customAdsApiDbDao));
    }
}
