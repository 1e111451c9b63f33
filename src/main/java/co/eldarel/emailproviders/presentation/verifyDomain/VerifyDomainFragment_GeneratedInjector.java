/*
 * Entry point installed in the fragment component. Hilt_VerifyDomainFragment casts its generated
 * component to this type and calls the method to fill the fragment's injected members.
 */
package co.eldarel.emailproviders.presentation.verifyDomain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VerifyDomainFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VerifyDomainFragment_GeneratedInjector {
    void injectVerifyDomainFragment(VerifyDomainFragment verifyDomainFragment);
}
