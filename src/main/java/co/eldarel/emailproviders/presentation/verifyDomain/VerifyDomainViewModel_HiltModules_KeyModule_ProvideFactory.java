/*
 * Dagger factory that supplies the view model's key string, taken from KeyModule.provide, for
 * Hilt's view model key set. It keeps no state, so one shared instance is returned by create.
 */
package co.eldarel.emailproviders.presentation.verifyDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerifyDomainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * Lazily initialised singleton through JVM class loading.
     */
    public static final class InstanceHolder {
        private static final VerifyDomainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyDomainViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static VerifyDomainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static VerifyDomainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if provide returns null. Here provide returns a constant
        // string, so it passes.
        return Preconditions.checkNotNullFromProvides(VerifyDomainViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
