/*
 * Hilt entry point installed in the fragment component. Calling injectRewardsDialogFragment
 * populates the dialog fragment's injected members from that component.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardsDialogFragment_GeneratedInjector {
  void injectRewardsDialogFragment(RewardsDialogFragment rewardsDialogFragment);
}
