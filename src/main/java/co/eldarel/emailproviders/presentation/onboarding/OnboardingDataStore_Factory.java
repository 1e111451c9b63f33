/*
 * Creates OnboardingDataStore for Dagger from an application-context provider. get reads the
 * provider on each call and passes the context to newInstance, which calls the constructor. The
 * Singleton scope metadata tells Dagger to cache the result, so one store instance is shared
 * across its component.
 */
package co.eldarel.emailproviders.presentation.onboarding;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingDataStore_Factory implements Factory<OnboardingDataStore> {
  private final Provider<Context> contextProvider;

  public OnboardingDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingDataStore_Factory create(Provider<Context> contextProvider) {
    return new OnboardingDataStore_Factory(contextProvider);
  }

  public static OnboardingDataStore newInstance(Context context) {
    return new OnboardingDataStore(context);
  }
}
