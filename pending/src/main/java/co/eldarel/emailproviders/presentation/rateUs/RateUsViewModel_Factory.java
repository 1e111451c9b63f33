package co.eldarel.emailproviders.presentation.rateUs;

import K6.a_2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  private final a_2 contextProvider;

  public RateUsViewModel_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateUsViewModel get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RateUsViewModel_Factory create(a_2 contextProvider) {
    return new RateUsViewModel_Factory(contextProvider);
  }

  public static RateUsViewModel newInstance(Context context) {
    return new RateUsViewModel(context);
  }
}
