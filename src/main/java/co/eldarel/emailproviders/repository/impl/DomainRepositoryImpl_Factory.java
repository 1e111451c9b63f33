/*
 * Supplies DomainRepositoryImpl instances to Dagger, wiring in an ApiService taken from a
 * Provider. get and newInstance share one construction path, so the constructor call lives only in
 * newInstance.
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
public final class DomainRepositoryImpl_Factory implements Factory<DomainRepositoryImpl> {
  /**
   * Held unresolved so the ApiService is fetched at get time rather than when the factory is
   * built.
   */
  private final Provider<ApiService> apiServiceProvider;

  public DomainRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DomainRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DomainRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DomainRepositoryImpl_Factory(apiServiceProvider);
  }

  public static DomainRepositoryImpl newInstance(ApiService apiService) {
    return new DomainRepositoryImpl(apiService);
  }
}
