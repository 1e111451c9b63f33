/*
 * Supplies SpringCreateEmailRepositoryImpl instances to Dagger, injecting a SpringApiService taken
 * from a Provider. The factory keeps only that Provider; get resolves it per call and newInstance
 * builds the repository, so both entry routes share one constructor call.
 */
package co.eldarel.emailproviders.repository.impl;

import javax.inject.Provider;

import co.eldarel.emailproviders.api.sqlService.SpringApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("co.eldarel.emailproviders.util.annotations.SpringApiRetrofit")
@DaggerGenerated
public final class SpringCreateEmailRepositoryImpl_Factory implements Factory<SpringCreateEmailRepositoryImpl> {
  /**
   * Final and set once in the constructor, so every get on this factory reads the same Provider.
   */
  private final Provider<SpringApiService> springApiServiceProvider;

  public SpringCreateEmailRepositoryImpl_Factory(
      Provider<SpringApiService> springApiServiceProvider) {
    this.springApiServiceProvider = springApiServiceProvider;
  }

  @Override
  public SpringCreateEmailRepositoryImpl get() {
    return newInstance(springApiServiceProvider.get());
  }

  public static SpringCreateEmailRepositoryImpl_Factory create(
      Provider<SpringApiService> springApiServiceProvider) {
    return new SpringCreateEmailRepositoryImpl_Factory(springApiServiceProvider);
  }

  public static SpringCreateEmailRepositoryImpl newInstance(SpringApiService springApiService) {
    return new SpringCreateEmailRepositoryImpl(springApiService);
  }
}
