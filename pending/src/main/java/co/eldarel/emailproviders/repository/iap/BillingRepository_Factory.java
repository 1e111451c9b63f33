package co.eldarel.emailproviders.repository.iap;

import K6.a_2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final a_2 contextProvider;

  public BillingRepository_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingRepository get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BillingRepository_Factory create(a_2 contextProvider) {
    return new BillingRepository_Factory(contextProvider);
  }

  public static BillingRepository newInstance(Context context) {
    return new BillingRepository(context);
  }
}
