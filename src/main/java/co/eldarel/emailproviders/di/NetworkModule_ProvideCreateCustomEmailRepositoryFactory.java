/*
 * Builds the CreateCustomEmailRepository from the email ApiService. get() resolves the service
 * through its provider, casts it, and hands it with the module object to
 * provideCreateCustomEmailRepository. It shares that ApiService binding with the domain and
 * message repositories. The factory keeps no repository; the Singleton scope is only recorded in
 * ScopeMetadata.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.ApiService;
import co.eldarel.emailproviders.repository.CreateCustomEmailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.EmailRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideCreateCustomEmailRepositoryFactory implements Factory<CreateCustomEmailRepository> {
  private final NetworkModule module;

  /**
   * Untyped provider of the ApiService; a value of another type fails the cast in get().
   */
  private final javax.inject.Provider apiServiceProvider;

  public NetworkModule_ProvideCreateCustomEmailRepositoryFactory(NetworkModule module,
      javax.inject.Provider apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateCustomEmailRepository get() {
    return provideCreateCustomEmailRepository(module, (ApiService) apiServiceProvider.get());
  }

  public static NetworkModule_ProvideCreateCustomEmailRepositoryFactory create(
      NetworkModule module, javax.inject.Provider apiServiceProvider) {
    return new NetworkModule_ProvideCreateCustomEmailRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Module comes first, service second, mirroring the instance call; a null repository produces
   * NullPointerException.
   */
  public static CreateCustomEmailRepository provideCreateCustomEmailRepository(
      NetworkModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateCustomEmailRepository(apiService));
  }
}
