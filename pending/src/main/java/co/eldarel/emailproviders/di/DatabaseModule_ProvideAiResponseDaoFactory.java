package co.eldarel.emailproviders.di;

import K6.a_2;

import co.eldarel.emailproviders.db.AppDatabase;
import co.eldarel.emailproviders.db.dao.AiResponseDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAiResponseDaoFactory implements Factory<AiResponseDao> {
    private final a_2 databaseProvider;

    public DatabaseModule_ProvideAiResponseDaoFactory(a_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public AiResponseDao get() {
        return provideAiResponseDao((AppDatabase) this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideAiResponseDaoFactory create(a_2 provider) {
        return new DatabaseModule_ProvideAiResponseDaoFactory(provider);
    }

    public static AiResponseDao provideAiResponseDao(AppDatabase appDatabase) {
        return (AiResponseDao) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAiResponseDao(appDatabase));
    }
}
