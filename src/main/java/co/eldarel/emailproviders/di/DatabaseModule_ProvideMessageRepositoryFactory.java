/*
 * Supplies MessageRepository by fetching a MessageDao from its provider and passing it to
 * DatabaseModule.provideMessageRepository. The binding is recorded as singleton-scoped, while the
 * DAO it depends on is unscoped. This class itself calls the module on every get(). The provider
 * is stored by create or the constructor and read only when get() runs.
 */
package co.eldarel.emailproviders.di;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.dao.MessageDao;
import co.eldarel.emailproviders.repository.databse.messages.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
    /**
     * Raw Provider of MessageDao; its value is cast in get().
     */
    private final Provider messageDaoProvider;

    public DatabaseModule_ProvideMessageRepositoryFactory(Provider provider) {
        this.messageDaoProvider = provider;
    }

    @Override
    public MessageRepository get() {
        return provideMessageRepository((MessageDao) this.messageDaoProvider.get());
    }

    public static DatabaseModule_ProvideMessageRepositoryFactory create(Provider provider) {
        return new DatabaseModule_ProvideMessageRepositoryFactory(provider);
    }

    public static MessageRepository provideMessageRepository(MessageDao messageDao) {
        // Throws if the module yields null rather than injecting a null repository.
        return (MessageRepository) Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMessageRepository(messageDao));
    }
}
