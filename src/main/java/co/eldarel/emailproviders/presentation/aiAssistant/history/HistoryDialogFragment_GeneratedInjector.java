/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt fills the
 * injected members of the HistoryDialogFragment instance passed to its single method.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoryDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoryDialogFragment_GeneratedInjector {
  void injectHistoryDialogFragment(HistoryDialogFragment historyDialogFragment);
}
