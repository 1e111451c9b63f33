/*
 * Hilt entry point installed in the fragment component. Its one method performs member injection
 * into a ContactFragment, and OriginatingElement links it back to that class.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ContactFragment.class
)
@GeneratedEntryPoint
public interface ContactFragment_GeneratedInjector {
    void injectContactFragment(ContactFragment contactFragment);
}
