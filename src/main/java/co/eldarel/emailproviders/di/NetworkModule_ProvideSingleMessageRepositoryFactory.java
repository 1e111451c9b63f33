/*
 * Builds a SingleMessageRepository from an ApiService by delegating to
 * NetworkModule.provideSingleMessageRepository. The ApiService is drawn from its Provider only
 * when get() runs, not at construction, so the factory can be created before that binding is ready
 * to produce a value.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.ApiService;
import co.eldarel.emailproviders.repository.SingleMessageRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.EmailRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideSingleMessageRepositoryFactory implements Factory<SingleMessageRepository> {
  private final NetworkModule module;

  private final Provider<ApiService> apiServiceProvider;

  public NetworkModule_ProvideSingleMessageRepositoryFactory(NetworkModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SingleMessageRepository get() {
    return provideSingleMessageRepository(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideSingleMessageRepositoryFactory create(NetworkModule module,
      Provider<ApiService> apiServiceProvider) {
    return new NetworkModule_ProvideSingleMessageRepositoryFactory(module, apiServiceProvider);
  }

  public static SingleMessageRepository provideSingleMessageRepository(NetworkModule module,
      ApiService apiService) {
    // Can be called without a factory instance when an ApiService is already at hand. If the
    // module method returns null, Dagger's precondition check throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideSingleMessageRepository(apiService));
  }
}
