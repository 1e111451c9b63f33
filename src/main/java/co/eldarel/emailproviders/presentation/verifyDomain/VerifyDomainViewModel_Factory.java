/*
 * Dagger factory for VerifyDomainViewModel. The view model has no dependencies, so one shared
 * factory instance serves every request.
 */
package co.eldarel.emailproviders.presentation.verifyDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyDomainViewModel_Factory implements Factory<VerifyDomainViewModel> {

    /**
     * The nested holder class creates the singleton when getInstance is first called, through JVM
     * class initialization, without any locking.
     */
    public static final class InstanceHolder {
        private static final VerifyDomainViewModel_Factory INSTANCE = new VerifyDomainViewModel_Factory();

        private InstanceHolder() {
        }

        public static VerifyDomainViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static VerifyDomainViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static VerifyDomainViewModel newInstance() {
        return new VerifyDomainViewModel();
    }

    @Override
    public VerifyDomainViewModel get() {
        return newInstance();
    }
}
