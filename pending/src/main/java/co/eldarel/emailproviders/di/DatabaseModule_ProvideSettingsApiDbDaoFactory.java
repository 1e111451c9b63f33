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
  private final K6.a_2 databaseProvider;

  public DatabaseModule_ProvideSettingsApiDbDaoFactory(K6.a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingApiDbDao get() {
    return provideSettingsApiDbDao((AppDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideSettingsApiDbDaoFactory create(
      K6.a_2 databaseProvider) {
    return new DatabaseModule_ProvideSettingsApiDbDaoFactory(databaseProvider);
  }

  public static SettingApiDbDao provideSettingsApiDbDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSettingsApiDbDao(database));
  }
}
