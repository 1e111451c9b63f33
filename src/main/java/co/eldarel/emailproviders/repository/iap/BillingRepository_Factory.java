/*
 * Dagger factory that builds a BillingRepository from the application Context, as the qualifier
 * metadata records. get draws the context and passes it to newInstance, which calls the
 * constructor.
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
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider contextProvider;

  public BillingRepository_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingRepository get() {
    // No caching happens here: the Singleton scope is applied by the component that wraps this
    // factory, not by get.
    return newInstance((Context) contextProvider.get());
  }

  public static BillingRepository_Factory create(Provider contextProvider) {
    return new BillingRepository_Factory(contextProvider);
  }

  public static BillingRepository newInstance(Context context) {
    return new BillingRepository(context);
  }
}
