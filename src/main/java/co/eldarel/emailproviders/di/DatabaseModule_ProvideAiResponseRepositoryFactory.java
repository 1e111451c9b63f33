/*
 * Supplies AiResponseDbRepository, the last link of a database, DAO and repository chain. get()
 * obtains an AiResponseDao from its provider, which in turn needs the database, and hands it to
 * DatabaseModule.provideAiResponseRepository. The binding is marked singleton in metadata, though
 * this class itself calls the module on each get().
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.dao.AiResponseDao;
import co.eldarel.emailproviders.repository.databse.aiRespone.AiResponseDbRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAiResponseRepositoryFactory implements Factory<AiResponseDbRepository> {
    /**
     * Raw Provider of AiResponseDao; its value is cast in get().
     */
    private final Provider aiResponseDaoProvider;

    public DatabaseModule_ProvideAiResponseRepositoryFactory(Provider provider) {
        this.aiResponseDaoProvider = provider;
    }

    @Override
    public AiResponseDbRepository get() {
        return provideAiResponseRepository((AiResponseDao) this.aiResponseDaoProvider.get());
    }

    public static DatabaseModule_ProvideAiResponseRepositoryFactory create(Provider provider) {
        return new DatabaseModule_ProvideAiResponseRepositoryFactory(provider);
    }

    public static AiResponseDbRepository provideAiResponseRepository(AiResponseDao aiResponseDao) {
        // Throws if the module returns null rather than injecting a null repository.
        return (AiResponseDbRepository) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAiResponseRepository(aiResponseDao));
    }
}
