/*
 * Dagger factory for RateUsViewModel. get resolves the stored provider, casts its result to
 * Context and hands it to newInstance, which calls the view model constructor; create wraps a
 * provider in a new factory.
 */
package co.eldarel.emailproviders.presentation.rateUs;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  /**
   * Declared as a raw Provider, so the cast to Context in get is checked only at runtime.
   */
  private final Provider contextProvider;

  public RateUsViewModel_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateUsViewModel get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RateUsViewModel_Factory create(Provider contextProvider) {
    return new RateUsViewModel_Factory(contextProvider);
  }

  public static RateUsViewModel newInstance(Context context) {
    return new RateUsViewModel(context);
  }
}
