/*
 * Hilt entry point installed in FragmentComponent and tied to DetailsFragment as its originating
 * class. The fragment component uses injectDetailsFragment to fill that fragment's injected
 * members.
 */
package co.eldarel.emailproviders.presentation.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsfragment);
}
