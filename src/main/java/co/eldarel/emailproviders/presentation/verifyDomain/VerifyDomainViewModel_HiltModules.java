/*
 * Two Dagger modules register VerifyDomainViewModel with Hilt's view model support. One binds the
 * instance into the ViewModel map under its class name; the other adds that same name to the key
 * set.
 */
package co.eldarel.emailproviders.presentation.verifyDomain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = VerifyDomainViewModel.class
)
public final class VerifyDomainViewModel_HiltModules {
    private VerifyDomainViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(VerifyDomainViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainViewModel";
        }
    }
}
