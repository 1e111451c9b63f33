/*
 * Supplies AiResponseDao by fetching AppDatabase from its provider and passing it to
 * DatabaseModule.provideAiResponseDao. The binding is unscoped: each get() resolves the database
 * and asks the module again. It sits between the database factory and the repository factory in
 * the chain.
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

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
    /**
     * Raw Provider of AppDatabase; get() casts its value.
     */
    private final Provider databaseProvider;

    public DatabaseModule_ProvideAiResponseDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public AiResponseDao get() {
        return provideAiResponseDao((AppDatabase) this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideAiResponseDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideAiResponseDaoFactory(provider);
    }

    public static AiResponseDao provideAiResponseDao(AppDatabase appDatabase) {
        // A null DAO from the module throws here.
        return (AiResponseDao) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAiResponseDao(appDatabase));
    }
}
