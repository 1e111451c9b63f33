/*
 * Hilt entry point installed in the fragment component. Its one method injects members into a
 * QuestionFragment, and OriginatingElement links it back to that class.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = QuestionFragment.class
)
@GeneratedEntryPoint
public interface QuestionFragment_GeneratedInjector {
  void injectQuestionFragment(QuestionFragment questionFragment);
}
