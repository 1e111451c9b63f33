/*
 * Dagger factory that builds a SettingsApiDbRepositoryImpl from a SettingApiDbDao; get pulls a DAO
 * from the stored provider and passes it to newInstance, the single place the constructor is
 * called.
 */
package co.eldarel.emailproviders.repository.databse.settings;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.dao.SettingApiDbDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsApiDbRepositoryImpl_Factory implements Factory<SettingsApiDbRepositoryImpl> {
  private final Provider settingsApiDbDaoProvider;

  public SettingsApiDbRepositoryImpl_Factory(Provider settingsApiDbDaoProvider) {
    this.settingsApiDbDaoProvider = settingsApiDbDaoProvider;
  }

  @Override
  public SettingsApiDbRepositoryImpl get() {
    // Builds a new repository on each call; the cast to SettingApiDbDao is the only type check on
    // what the provider returns.
    return newInstance((SettingApiDbDao) settingsApiDbDaoProvider.get());
  }

  public static SettingsApiDbRepositoryImpl_Factory create(
      Provider settingsApiDbDaoProvider) {
    return new SettingsApiDbRepositoryImpl_Factory(settingsApiDbDaoProvider);
  }

  public static SettingsApiDbRepositoryImpl newInstance(SettingApiDbDao settingApiDbDao) {
    return new SettingsApiDbRepositoryImpl(settingApiDbDao);
  }
}
