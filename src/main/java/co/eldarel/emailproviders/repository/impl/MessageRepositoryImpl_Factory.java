/*
 * Supplies MessageRepositoryImpl instances to Dagger from a Provider of ApiService: create stores
 * the Provider, get resolves it, and newInstance constructs the repository.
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
public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public MessageRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    // Each call resolves the provider again and builds a separate MessageRepositoryImpl, so two
    // calls never yield the same object.
    return newInstance(apiServiceProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MessageRepositoryImpl_Factory(apiServiceProvider);
  }

  public static MessageRepositoryImpl newInstance(ApiService apiService) {
    return new MessageRepositoryImpl(apiService);
  }
}
