/*
 * Builds ContactViewModel instances for Dagger. The constructor stores six providers, and each get
 * call reads one value from every provider and passes them to the view model constructor. create
 * is the static way to make the factory, and newInstance builds a view model from values already
 * at hand. The qualifier metadata names the qualifiers Dagger recorded for these dependencies.
 */
package co.eldarel.emailproviders.presentation.contactUs;

import javax.inject.Provider;

import android.content.Context;

import co.eldarel.emailproviders.repository.SettingsRepository;
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository;
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository;
import co.eldarel.emailproviders.repository.iap.PremiumDataStore;
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "co.eldarel.emailproviders.util.annotations.FirebaseRetrofit", "co.eldarel.emailproviders.util.annotations.SpringApiRetrofit"})
@DaggerGenerated
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  // The providers are raw types, so get casts each result to its parameter type. A provider
  // yielding the wrong type fails with ClassCastException there rather than when the factory is
  // built.
  private final Provider contextProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider springRepositoryProvider;

  private final Provider connectivityObserverProvider;

  private final Provider settingsApiDbRepositoryProvider;

  private final Provider premiumDataStoreProvider;

  public ContactViewModel_Factory(Provider contextProvider,
      Provider settingsRepositoryProvider,
      Provider springRepositoryProvider,
      Provider connectivityObserverProvider,
      Provider settingsApiDbRepositoryProvider,
      Provider premiumDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.springRepositoryProvider = springRepositoryProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.settingsApiDbRepositoryProvider = settingsApiDbRepositoryProvider;
    this.premiumDataStoreProvider = premiumDataStoreProvider;
  }

  // Providers are read in constructor-parameter order, and each call makes a new ContactViewModel
  // because this factory keeps no instance between calls.
  @Override
  public ContactViewModel get() {
    return newInstance((Context) contextProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (SpringCreateEmailRepository) springRepositoryProvider.get(), (ConnectivityObserver) connectivityObserverProvider.get(), (SettingsApiDbRepository) settingsApiDbRepositoryProvider.get(), (PremiumDataStore) premiumDataStoreProvider.get());
  }

  // Only wraps the providers; nothing is read from them until get runs.
  public static ContactViewModel_Factory create(Provider contextProvider,
      Provider settingsRepositoryProvider,
      Provider springRepositoryProvider,
      Provider connectivityObserverProvider,
      Provider settingsApiDbRepositoryProvider,
      Provider premiumDataStoreProvider) {
    return new ContactViewModel_Factory(contextProvider, settingsRepositoryProvider, springRepositoryProvider, connectivityObserverProvider, settingsApiDbRepositoryProvider, premiumDataStoreProvider);
  }

  // Argument order must match the ContactViewModel constructor: context, settings repository,
  // Spring repository, connectivity observer, settings database repository, then premium data
  // store.
  public static ContactViewModel newInstance(Context context, SettingsRepository settingsRepository,
      SpringCreateEmailRepository springRepository,
      ConnectivityObserver connectivityObserver,
      SettingsApiDbRepository settingsApiDbRepository, PremiumDataStore premiumDataStore) {
    return new ContactViewModel(context, settingsRepository, springRepository, connectivityObserver, settingsApiDbRepository, premiumDataStore);
  }
}
