/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt fills the
 * injected members of the ReportDialogFragment instance passed to its single method.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportDialogFragment_GeneratedInjector {
  void injectReportDialogFragment(ReportDialogFragment reportDialogFragment);
}
