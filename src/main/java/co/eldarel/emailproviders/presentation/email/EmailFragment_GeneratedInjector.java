/*
 * Hilt entry point installed in FragmentComponent and tied to EmailFragment as its originating
 * class. The fragment component uses injectEmailFragment to fill that fragment's injected members.
 */
package co.eldarel.emailproviders.presentation.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailFragment_GeneratedInjector {
  void injectEmailFragment(EmailFragment emailfragment);
}
