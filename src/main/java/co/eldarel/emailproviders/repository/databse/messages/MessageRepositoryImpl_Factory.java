/*
 * Dagger factory that builds a MessageRepositoryImpl from a MessageDao: get asks the provider for
 * a DAO and passes it to newInstance, which calls the constructor.
 */
package co.eldarel.emailproviders.repository.databse.messages;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.dao.MessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  /**
   * Raw Provider whose result is cast to MessageDao in get, so a wrong binding fails when get runs
   * rather than at compile time.
   */
  private final Provider messageDaoProvider;

  public MessageRepositoryImpl_Factory(Provider messageDaoProvider) {
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    return newInstance((MessageDao) messageDaoProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(Provider messageDaoProvider) {
    return new MessageRepositoryImpl_Factory(messageDaoProvider);
  }

  public static MessageRepositoryImpl newInstance(MessageDao messageDao) {
    return new MessageRepositoryImpl(messageDao);
  }
}
