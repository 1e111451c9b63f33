/*
 * Dagger factory that builds an AiResponseDbRepositoryImpl from an AiResponseDao. create keeps the
 * provider, and get fetches a DAO and hands it to newInstance, which alone calls the constructor.
 */
package co.eldarel.emailproviders.repository.databse.aiRespone;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.dao.AiResponseDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiResponseDbRepositoryImpl_Factory implements Factory<AiResponseDbRepositoryImpl> {
  private final Provider aiResponseDaoProvider;

  public AiResponseDbRepositoryImpl_Factory(Provider aiResponseDaoProvider) {
    this.aiResponseDaoProvider = aiResponseDaoProvider;
  }

  @Override
  public AiResponseDbRepositoryImpl get() {
    // A fresh repository is built on every get, since no scope is recorded and nothing is cached
    // here; a provider that yields something other than an AiResponseDao fails at this cast.
    return newInstance((AiResponseDao) aiResponseDaoProvider.get());
  }

  public static AiResponseDbRepositoryImpl_Factory create(
      Provider aiResponseDaoProvider) {
    return new AiResponseDbRepositoryImpl_Factory(aiResponseDaoProvider);
  }

  public static AiResponseDbRepositoryImpl newInstance(AiResponseDao aiResponseDao) {
    return new AiResponseDbRepositoryImpl(aiResponseDao);
  }
}
