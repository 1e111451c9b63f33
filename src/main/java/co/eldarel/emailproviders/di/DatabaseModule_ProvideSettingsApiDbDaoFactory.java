/*
 * Supplies SettingApiDbDao instances to the dependency graph. get() takes an AppDatabase from the
 * injected provider, passes it to DatabaseModule.INSTANCE.provideSettingsApiDbDao and rejects a
 * null result. The empty ScopeMetadata marks the binding as unscoped, and the factory keeps no
 * instance, so each get() asks the module again.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.db.AppDatabase;
import co.eldarel.emailproviders.db.dao.SettingApiDbDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideSettingsApiDbDaoFactory implements Factory<SettingApiDbDao> {
  /**
   * Raw Provider, so get() must cast its value to AppDatabase; a value of another type fails with
   * ClassCastException.
   */
  private final javax.inject.Provider databaseProvider;

  public DatabaseModule_ProvideSettingsApiDbDaoFactory(javax.inject.Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingApiDbDao get() {
    return provideSettingsApiDbDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideSettingsApiDbDaoFactory create(
      javax.inject.Provider databaseProvider) {
    return new DatabaseModule_ProvideSettingsApiDbDaoFactory(databaseProvider);
  }

  /**
   * Static form that callers can use without a factory object; it throws NullPointerException if
   * the module returns null.
   */
  public static SettingApiDbDao provideSettingsApiDbDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSettingsApiDbDao(database));
  }
}
