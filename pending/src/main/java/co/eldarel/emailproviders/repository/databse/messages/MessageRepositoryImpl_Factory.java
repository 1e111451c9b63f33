package co.eldarel.emailproviders.repository.databse.messages;

import K6.a_2;

import co.eldarel.emailproviders.db.dao.MessageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final a_2 messageDaoProvider;

  public MessageRepositoryImpl_Factory(a_2 messageDaoProvider) {
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    return newInstance((MessageDao) messageDaoProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(a_2 messageDaoProvider) {
    return new MessageRepositoryImpl_Factory(messageDaoProvider);
  }

  public static MessageRepositoryImpl newInstance(MessageDao messageDao) {
    return new MessageRepositoryImpl(messageDao);
  }
}
