/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_ForceUpdateFragment.inject casts the component to in order to fill the fragment's injected
 * members.
 */
package co.eldarel.emailproviders.presentation.forceUpdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForceUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ForceUpdateFragment_GeneratedInjector {
  void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment);
}
