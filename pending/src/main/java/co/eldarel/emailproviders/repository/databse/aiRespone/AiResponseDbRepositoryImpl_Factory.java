package co.eldarel.emailproviders.repository.databse.aiRespone;

import K6.a_2;

import co.eldarel.emailproviders.db.dao.AiResponseDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiResponseDbRepositoryImpl_Factory implements Factory<AiResponseDbRepositoryImpl> {
  private final a_2 aiResponseDaoProvider;

  public AiResponseDbRepositoryImpl_Factory(a_2 aiResponseDaoProvider) {
    this.aiResponseDaoProvider = aiResponseDaoProvider;
  }

  @Override
  public AiResponseDbRepositoryImpl get() {
    return newInstance((AiResponseDao) aiResponseDaoProvider.get());
  }

  public static AiResponseDbRepositoryImpl_Factory create(
      a_2 aiResponseDaoProvider) {
    return new AiResponseDbRepositoryImpl_Factory(aiResponseDaoProvider);
  }

  public static AiResponseDbRepositoryImpl newInstance(AiResponseDao aiResponseDao) {
    return new AiResponseDbRepositoryImpl(aiResponseDao);
  }
}
