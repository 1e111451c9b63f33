/*
 * Supplies CreateCustomEmailRepositoryImpl instances to Dagger from a Provider of ApiService. The
 * factory holds only that Provider; get resolves it and delegates to newInstance, the single place
 * where the constructor runs.
 */
package co.eldarel.emailproviders.repository.impl;

import javax.inject.Provider;

import co.eldarel.emailproviders.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.EmailRetrofit")
@DaggerGenerated
public final class CreateCustomEmailRepositoryImpl_Factory implements Factory<CreateCustomEmailRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public CreateCustomEmailRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateCustomEmailRepositoryImpl get() {
    // Builds a new repository per call; whether the ApiService is shared depends on what the
    // Provider returns.
    return newInstance(apiServiceProvider.get());
  }

  public static CreateCustomEmailRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new CreateCustomEmailRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Usable without a factory when an ApiService is already at hand.
   */
  public static CreateCustomEmailRepositoryImpl newInstance(ApiService apiService) {
    return new CreateCustomEmailRepositoryImpl(apiService);
  }
}
