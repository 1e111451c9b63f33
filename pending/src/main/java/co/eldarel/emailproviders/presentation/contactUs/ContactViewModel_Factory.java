package co.eldarel.emailproviders.presentation.contactUs;

import K6.a_2;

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
  private final a_2 contextProvider;

  private final a_2 settingsRepositoryProvider;

  private final a_2 springRepositoryProvider;

  private final a_2 connectivityObserverProvider;

  private final a_2 settingsApiDbRepositoryProvider;

  private final a_2 premiumDataStoreProvider;

  public ContactViewModel_Factory(a_2 contextProvider,
      a_2 settingsRepositoryProvider,
      a_2 springRepositoryProvider,
      a_2 connectivityObserverProvider,
      a_2 settingsApiDbRepositoryProvider,
      a_2 premiumDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.springRepositoryProvider = springRepositoryProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.settingsApiDbRepositoryProvider = settingsApiDbRepositoryProvider;
    this.premiumDataStoreProvider = premiumDataStoreProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance((Context) contextProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (SpringCreateEmailRepository) springRepositoryProvider.get(), (ConnectivityObserver) connectivityObserverProvider.get(), (SettingsApiDbRepository) settingsApiDbRepositoryProvider.get(), (PremiumDataStore) premiumDataStoreProvider.get());
  }

  public static ContactViewModel_Factory create(a_2 contextProvider,
      a_2 settingsRepositoryProvider,
      a_2 springRepositoryProvider,
      a_2 connectivityObserverProvider,
      a_2 settingsApiDbRepositoryProvider,
      a_2 premiumDataStoreProvider) {
    return new ContactViewModel_Factory(contextProvider, settingsRepositoryProvider, springRepositoryProvider, connectivityObserverProvider, settingsApiDbRepositoryProvider, premiumDataStoreProvider);
  }

  public static ContactViewModel newInstance(Context context, SettingsRepository settingsRepository,
      SpringCreateEmailRepository springRepository,
      ConnectivityObserver connectivityObserver,
      SettingsApiDbRepository settingsApiDbRepository, PremiumDataStore premiumDataStore) {
    return new ContactViewModel(context, settingsRepository, springRepository, connectivityObserver, settingsApiDbRepository, premiumDataStore);
  }
}
