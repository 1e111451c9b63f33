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
public final class PremiumDataStore_Factory implements Factory<PremiumDataStore> {
  private final a_2 contextProvider;

  public PremiumDataStore_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumDataStore get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PremiumDataStore_Factory create(a_2 contextProvider) {
    return new PremiumDataStore_Factory(contextProvider);
  }

  public static PremiumDataStore newInstance(Context context) {
    return new PremiumDataStore(context);
  }
}
