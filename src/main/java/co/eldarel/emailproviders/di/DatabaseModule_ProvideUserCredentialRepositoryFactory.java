/*
 * Produces the UserCredantialRepository that wraps a UserCredentialDao. get() pulls the DAO from
 * its provider, which in turn needs an AppDatabase, and forwards it to
 * DatabaseModule.INSTANCE.provideUserCredentialRepository. The result is null-checked before it is
 * returned. Singleton scope is noted only as metadata, since the factory holds no state beyond the
 * DAO provider.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.db.dao.UserCredentialDao;
import co.eldarel.emailproviders.repository.databse.UserCredantialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUserCredentialRepositoryFactory implements Factory<UserCredantialRepository> {
  /**
   * Holds no DAO itself; each get() asks this provider afresh and casts the result.
   */
  private final javax.inject.Provider userCredentialDaoProvider;

  public DatabaseModule_ProvideUserCredentialRepositoryFactory(
      javax.inject.Provider userCredentialDaoProvider) {
    this.userCredentialDaoProvider = userCredentialDaoProvider;
  }

  @Override
  public UserCredantialRepository get() {
    return provideUserCredentialRepository((UserCredentialDao) userCredentialDaoProvider.get());
  }

  public static DatabaseModule_ProvideUserCredentialRepositoryFactory create(
      javax.inject.Provider userCredentialDaoProvider) {
    return new DatabaseModule_ProvideUserCredentialRepositoryFactory(userCredentialDaoProvider);
  }

  /**
   * Delegates to the shared module object rather than a module field, because DatabaseModule is
   * reached through its static INSTANCE; a null result raises NullPointerException.
   */
  public static UserCredantialRepository provideUserCredentialRepository(
      UserCredentialDao userCredentialDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserCredentialRepository(userCredentialDao));
  }
}
