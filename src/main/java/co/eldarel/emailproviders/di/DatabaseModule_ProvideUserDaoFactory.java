/*
 * Supplies UserCredentialDao from the app database. get() casts the provider's value to
 * AppDatabase and calls DatabaseModule.INSTANCE.provideUserDao, failing on null. The binding is
 * unscoped, so repeated get() calls each go back to the module.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.db.AppDatabase;
import co.eldarel.emailproviders.db.dao.UserCredentialDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserCredentialDao> {
  /**
   * Supplies the AppDatabase passed on each get(); a wrong type gives ClassCastException.
   */
  private final javax.inject.Provider databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(javax.inject.Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserCredentialDao get() {
    return provideUserDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(javax.inject.Provider databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  /**
   * Null results from the module are turned into a NullPointerException here.
   */
  public static UserCredentialDao provideUserDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
