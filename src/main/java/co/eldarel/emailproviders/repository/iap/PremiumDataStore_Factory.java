/*
 * Dagger factory that builds a PremiumDataStore from the application Context; get fetches the
 * context from its provider and hands it to newInstance, which calls the constructor.
 */
package co.eldarel.emailproviders.repository.iap;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class PremiumDataStore_Factory implements Factory<PremiumDataStore> {
  private final Provider contextProvider;

  public PremiumDataStore_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumDataStore get() {
    // Each call constructs a new PremiumDataStore; the Singleton scope in the metadata is enforced
    // by the component that wraps this factory, not here.
    return newInstance((Context) contextProvider.get());
  }

  public static PremiumDataStore_Factory create(Provider contextProvider) {
    return new PremiumDataStore_Factory(contextProvider);
  }

  public static PremiumDataStore newInstance(Context context) {
    return new PremiumDataStore(context);
  }
}
