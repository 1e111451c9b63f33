package co.eldarel.emailproviders.repository.imeiAuth;

import K6.a_2;

import co.eldarel.emailproviders.api.sqlService.SpringApiService;
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImeiAuthRepositoryImpl_Factory implements Factory<ImeiAuthRepositoryImpl> {
  private final a_2 encryptedPrefsProvider;

  private final a_2 springApiServiceProvider;

  public ImeiAuthRepositoryImpl_Factory(
      a_2 encryptedPrefsProvider,
      a_2 springApiServiceProvider) {
    this.encryptedPrefsProvider = encryptedPrefsProvider;
    this.springApiServiceProvider = springApiServiceProvider;
  }

  @Override
  public ImeiAuthRepositoryImpl get() {
    return newInstance((EncryptedPreferencesManager) encryptedPrefsProvider.get(),
        (SpringApiService) springApiServiceProvider.get());
  }

  public static ImeiAuthRepositoryImpl_Factory create(
      a_2 encryptedPrefsProvider,
      a_2 springApiServiceProvider) {
    return new ImeiAuthRepositoryImpl_Factory(encryptedPrefsProvider, springApiServiceProvider);
  }

  public static ImeiAuthRepositoryImpl newInstance(
      EncryptedPreferencesManager encryptedPrefs, SpringApiService springApiService) {
    return new ImeiAuthRepositoryImpl(encryptedPrefs, springApiService);
  }
}
