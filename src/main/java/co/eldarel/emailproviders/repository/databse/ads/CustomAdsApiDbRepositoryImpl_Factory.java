/*
 * Dagger factory that builds a CustomAdsApiDbRepositoryImpl around a CustomAdsApiDbDao. create
 * stores the DAO provider, get draws a DAO from it and passes it to newInstance, and newInstance
 * is the only place that calls the repository constructor, so a constructor change must be
 * mirrored there.
 */
package co.eldarel.emailproviders.repository.databse.ads;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomAdsApiDbRepositoryImpl_Factory implements Factory<CustomAdsApiDbRepositoryImpl> {
  /**
   * Untyped Provider; the DAO type is checked only by the cast in get.
   */
  private final Provider customAdsApiDbDaoProvider;

  public CustomAdsApiDbRepositoryImpl_Factory(Provider customAdsApiDbDaoProvider) {
    this.customAdsApiDbDaoProvider = customAdsApiDbDaoProvider;
  }

  @Override
  public CustomAdsApiDbRepositoryImpl get() {
    return newInstance((CustomAdsApiDbDao) customAdsApiDbDaoProvider.get());
  }

  public static CustomAdsApiDbRepositoryImpl_Factory create(
      Provider customAdsApiDbDaoProvider) {
    return new CustomAdsApiDbRepositoryImpl_Factory(customAdsApiDbDaoProvider);
  }

  public static CustomAdsApiDbRepositoryImpl newInstance(CustomAdsApiDbDao customAdsApiDbDao) {
    return new CustomAdsApiDbRepositoryImpl(customAdsApiDbDao);
  }
}
