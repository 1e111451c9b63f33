/*
 * Hilt entry point installed in the fragment component. Its single method injects members into a
 * FeedBackFragment, and OriginatingElement ties it to that class.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = FeedBackFragment.class
)
@GeneratedEntryPoint
public interface FeedBackFragment_GeneratedInjector {
  void injectFeedBackFragment(FeedBackFragment feedBackFragment);
}
