package co.eldarel.emailproviders.presentation.aiAssistant.navigation;

import K6.a_2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AiNavigationViewModel_Factory implements Factory<AiNavigationViewModel> {
  private final a_2 contextProvider;

  public AiNavigationViewModel_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AiNavigationViewModel get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AiNavigationViewModel_Factory create(a_2 contextProvider) {
    return new AiNavigationViewModel_Factory(contextProvider);
  }

  public static AiNavigationViewModel newInstance(Context context) {
    return new AiNavigationViewModel(context);
  }
}
