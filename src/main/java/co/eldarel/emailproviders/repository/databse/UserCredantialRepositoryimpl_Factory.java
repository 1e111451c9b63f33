/*
 * Dagger factory that builds UserCredantialRepositoryimpl from a UserCredentialDao. The DAO is
 * pulled from the provider captured by create each time get runs, while newInstance lets callers
 * pass a DAO directly.
 */
package co.eldarel.emailproviders.repository.databse;

import javax.inject.Provider;

import co.eldarel.emailproviders.db.dao.UserCredentialDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCredantialRepositoryimpl_Factory implements Factory<UserCredantialRepositoryimpl> {
    /**
     * Raw Provider type, so get must cast its result to UserCredentialDao.
     */
    private final Provider userCredentialDaoProvider;

    public UserCredantialRepositoryimpl_Factory(Provider provider) {
        this.userCredentialDaoProvider = provider;
    }

    public static UserCredantialRepositoryimpl_Factory create(Provider provider) {
        return new UserCredantialRepositoryimpl_Factory(provider);
    }

    public static UserCredantialRepositoryimpl newInstance(UserCredentialDao userCredentialDao) {
        return new UserCredantialRepositoryimpl(userCredentialDao);
    }

    @Override
    public UserCredantialRepositoryimpl get() {
        // The provider is asked again on every call, so whether repositories share one DAO depends
        // on the provider given to create.
        return newInstance((UserCredentialDao) this.userCredentialDaoProvider.get());
    }
}
