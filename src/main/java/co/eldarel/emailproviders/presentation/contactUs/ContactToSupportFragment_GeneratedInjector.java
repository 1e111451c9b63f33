/*
 * Hilt entry point installed in the fragment component. Calling injectContactToSupportFragment
 * populates the fragment's injected members from that component's bindings.
 */
package co.eldarel.emailproviders.presentation.contactUs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactToSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactToSupportFragment_GeneratedInjector {
  void injectContactToSupportFragment(ContactToSupportFragment contactToSupportFragment);
}
