/*
 * Dagger factory that builds AiMainViewModel from seven providers. The constructor or create()
 * stores them, and each get() pulls one value from every provider and hands them, in fixed order,
 * to newInstance, which calls the view model's constructor. The factory caches nothing, so whether
 * repeated get() calls share dependencies depends only on each provider's own scope. The qualifier
 * metadata marks the Context dependency as the application context.
 */
package co.eldarel.emailproviders.presentation.aiAssistant;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import co.eldarel.emailproviders.repository.databse.aiRespone.AiResponseDbRepository;
import co.eldarel.emailproviders.repository.databse.messages.MessageRepository;
import co.eldarel.emailproviders.repository.iap.PremiumDataStore;
import co.eldarel.emailproviders.repository.openAi.OpenAiRepository;
import co.eldarel.emailproviders.util.NetworkConnectivityObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the binding as unscoped, and every get() yields a new AiMainViewModel.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AiMainViewModel_Factory implements Factory<AiMainViewModel> {
  /**
   * Resolves to the Context bound under the ApplicationContext qualifier, not an activity or
   * fragment context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OpenAiRepository> openAiRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Supplies the SavedStateHandle of the view model being built, which keeps small state across
   * process recreation.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AiResponseDbRepository> aiResponseDbRepositoryProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<PremiumDataStore> premiumDataStoreProvider;

  public AiMainViewModel_Factory(Provider<Context> contextProvider,
      Provider<OpenAiRepository> openAiRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider, Provider<SavedStateHandle> stateProvider,
      Provider<AiResponseDbRepository> aiResponseDbRepositoryProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<PremiumDataStore> premiumDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.openAiRepositoryProvider = openAiRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.stateProvider = stateProvider;
    this.aiResponseDbRepositoryProvider = aiResponseDbRepositoryProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.premiumDataStoreProvider = premiumDataStoreProvider;
  }

  @Override
  public AiMainViewModel get() {
    // Providers are queried left to right before the constructor runs, so a provider that throws
    // stops construction and no view model is created.
    return newInstance(contextProvider.get(), openAiRepositoryProvider.get(), messageRepositoryProvider.get(), stateProvider.get(), aiResponseDbRepositoryProvider.get(), networkConnectivityObserverProvider.get(), premiumDataStoreProvider.get());
  }

  public static AiMainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OpenAiRepository> openAiRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider, Provider<SavedStateHandle> stateProvider,
      Provider<AiResponseDbRepository> aiResponseDbRepositoryProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<PremiumDataStore> premiumDataStoreProvider) {
    // Equivalent to the public constructor, with no checks or caching added.
    return new AiMainViewModel_Factory(contextProvider, openAiRepositoryProvider, messageRepositoryProvider, stateProvider, aiResponseDbRepositoryProvider, networkConnectivityObserverProvider, premiumDataStoreProvider);
  }

  /**
   * Constructs the view model directly from already resolved dependencies, bypassing the
   * providers. Argument order mirrors AiMainViewModel's constructor.
   */
  public static AiMainViewModel newInstance(Context context, OpenAiRepository openAiRepository,
      MessageRepository messageRepository, SavedStateHandle state,
      AiResponseDbRepository aiResponseDbRepository,
      NetworkConnectivityObserver networkConnectivityObserver,
      PremiumDataStore premiumDataStore) {
    return new AiMainViewModel(context, openAiRepository, messageRepository, state, aiResponseDbRepository, networkConnectivityObserver, premiumDataStore);
  }
}
