/*
 * Supplies the MessageRepository backed by the email ApiService. get() fetches and casts the
 * service, then passes it with the stored NetworkModule to provideMessageRepository. Like the
 * other email repositories, it depends only on that one service binding. The factory holds no
 * instance between calls.
 */
package co.eldarel.emailproviders.di;

import co.eldarel.emailproviders.api.ApiService;
import co.eldarel.emailproviders.repository.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.EmailRetrofit")
@DaggerGenerated
public final class NetworkModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final NetworkModule module;

  /**
   * Cast to ApiService in get(); a mismatched binding gives ClassCastException.
   */
  private final javax.inject.Provider apiServiceProvider;

  public NetworkModule_ProvideMessageRepositoryFactory(NetworkModule module,
      javax.inject.Provider apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageRepository get() {
    return provideMessageRepository(module, (ApiService) apiServiceProvider.get());
  }

  public static NetworkModule_ProvideMessageRepositoryFactory create(NetworkModule module,
      javax.inject.Provider apiServiceProvider) {
    return new NetworkModule_ProvideMessageRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * A null repository from the module is turned into NullPointerException.
   */
  public static MessageRepository provideMessageRepository(NetworkModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRepository(apiService));
  }
}
