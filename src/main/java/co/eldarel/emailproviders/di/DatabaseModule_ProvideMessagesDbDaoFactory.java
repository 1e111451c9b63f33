/*
 * Supplies MessageDao by pulling AppDatabase from its provider and passing it to
 * DatabaseModule.provideMessagesDbDao. No scope or qualifier is recorded, so each get() resolves
 * the database and calls the module again. The message repository factory takes its DAO from this
 * binding.
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.AppDatabase;
import co.eldarel.emailproviders.db.dao.MessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMessagesDbDaoFactory implements Factory<MessageDao> {
    /**
     * Raw Provider of AppDatabase, cast in get().
     */
    private final Provider databaseProvider;

    public DatabaseModule_ProvideMessagesDbDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public MessageDao get() {
        return provideMessagesDbDao((AppDatabase) this.databaseProvider.get());
    }

    public static DatabaseModule_ProvideMessagesDbDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideMessagesDbDaoFactory(provider);
    }

    public static MessageDao provideMessagesDbDao(AppDatabase appDatabase) {
        // Throws when the module returns null, so the message repository never gets a null DAO.
        return (MessageDao) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMessagesDbDao(appDatabase));
    }
}
