/*
 * Hilt entry point installed in the fragment component. Its single method injects members into a
 * ReportFragment, and OriginatingElement links it back to that class.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ReportFragment.class
)
@GeneratedEntryPoint
public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
