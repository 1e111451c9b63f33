/*
 * Supplies SettingsManager instances to Dagger, built around a DataStore obtained from a Provider;
 * get resolves the DataStore and newInstance constructs the manager.
 */
package co.eldarel.emailproviders.repository.impl;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsManager_Factory implements Factory<SettingsManager> {
  /**
   * DataStore is used as a raw type, so the element type of the store is not checked by this
   * factory.
   */
  private final Provider<DataStore> dataStoreProvider;

  public SettingsManager_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SettingsManager get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SettingsManager_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new SettingsManager_Factory(dataStoreProvider);
  }

  public static SettingsManager newInstance(DataStore dataStore) {
    return new SettingsManager(dataStore);
  }
}
