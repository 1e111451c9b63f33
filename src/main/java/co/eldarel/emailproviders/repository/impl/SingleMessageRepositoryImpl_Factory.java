/*
 * Supplies SingleMessageRepositoryImpl instances to Dagger from a Provider of ApiService. get
 * resolves the Provider and delegates to newInstance, which is the only place the repository
 * constructor is called.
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
public final class SingleMessageRepositoryImpl_Factory implements Factory<SingleMessageRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public SingleMessageRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SingleMessageRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the Provider; no ApiService is resolved until get runs.
   */
  public static SingleMessageRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new SingleMessageRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Takes an already resolved service, bypassing the Provider.
   */
  public static SingleMessageRepositoryImpl newInstance(ApiService apiService) {
    return new SingleMessageRepositoryImpl(apiService);
  }
}
