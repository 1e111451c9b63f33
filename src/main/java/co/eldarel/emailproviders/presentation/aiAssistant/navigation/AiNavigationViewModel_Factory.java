/*
 * Creates AiNavigationViewModel instances for Dagger from a Context qualified as the application
 * context and supplied by a provider.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.navigation;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AiNavigationViewModel_Factory implements Factory<AiNavigationViewModel> {
  private final Provider<Context> contextProvider;

  public AiNavigationViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AiNavigationViewModel get() {
    // The provider is queried on every call, so each get builds a new view model rather than
    // returning a cached one.
    return newInstance((Context) contextProvider.get());
  }

  public static AiNavigationViewModel_Factory create(Provider<Context> contextProvider) {
    return new AiNavigationViewModel_Factory(contextProvider);
  }

  /**
   * Builds a view model straight from a given Context without the provider; get also goes through
   * here.
   */
  public static AiNavigationViewModel newInstance(Context context) {
    return new AiNavigationViewModel(context);
  }
}
