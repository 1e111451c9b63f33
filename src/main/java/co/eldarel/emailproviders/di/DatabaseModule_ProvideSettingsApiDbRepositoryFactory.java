/*
 * Builds the SettingsApiDbRepository from a SettingApiDbDao, forming the second step of the chain
 * database, DAO, repository. get() resolves the DAO through its provider, then calls
 * DatabaseModule.INSTANCE.provideSettingsApiDbRepository with it. The Singleton scope is only
 * recorded in ScopeMetadata; this class caches nothing, so each get() yields whatever the module
 * builds.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.db.dao.SettingApiDbDao;
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideSettingsApiDbRepositoryFactory implements Factory<SettingsApiDbRepository> {
  /**
   * Untyped provider of the DAO, cast to SettingApiDbDao in get(); it is typically the
   * provideSettingsApiDbDao factory.
   */
  private final javax.inject.Provider settingsApiDbDaoProvider;

  public DatabaseModule_ProvideSettingsApiDbRepositoryFactory(
      javax.inject.Provider settingsApiDbDaoProvider) {
    this.settingsApiDbDaoProvider = settingsApiDbDaoProvider;
  }

  @Override
  public SettingsApiDbRepository get() {
    return provideSettingsApiDbRepository((SettingApiDbDao) settingsApiDbDaoProvider.get());
  }

  public static DatabaseModule_ProvideSettingsApiDbRepositoryFactory create(
      javax.inject.Provider settingsApiDbDaoProvider) {
    return new DatabaseModule_ProvideSettingsApiDbRepositoryFactory(settingsApiDbDaoProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module hands back null,
   * because a provides method must not return null here.
   */
  public static SettingsApiDbRepository provideSettingsApiDbRepository(
      SettingApiDbDao settingsApiDbDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSettingsApiDbRepository(settingsApiDbDao));
  }
}
