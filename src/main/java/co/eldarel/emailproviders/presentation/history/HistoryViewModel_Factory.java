/*
 * Builds HistoryViewModel instances for Dagger from a provider of the application Context and a
 * provider of PremiumDataStore. get asks both providers for a value on every call and passes them
 * to newInstance, which only calls the constructor; create wires a new factory to the two
 * providers.
 */
package co.eldarel.emailproviders.presentation.history;

import android.content.Context;

import co.eldarel.emailproviders.repository.iap.PremiumDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * The providers are untyped, so get casts their results; a provider of any other type fails
   * there with ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider premiumDataStoreProvider;

  public HistoryViewModel_Factory(Provider contextProvider,
      Provider premiumDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.premiumDataStoreProvider = premiumDataStoreProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance((Context) contextProvider.get(), (PremiumDataStore) premiumDataStoreProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider contextProvider,
      Provider premiumDataStoreProvider) {
    return new HistoryViewModel_Factory(contextProvider, premiumDataStoreProvider);
  }

  public static HistoryViewModel newInstance(Context context,
      PremiumDataStore premiumDataStore) {
    return new HistoryViewModel(context, premiumDataStore);
  }
}
