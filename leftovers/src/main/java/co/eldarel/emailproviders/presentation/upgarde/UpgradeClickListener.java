/*
 * Routes a click to one of several static handlers on UpgradeFragment, picked by the integer id
 * fixed at construction. One listener class can therefore serve several views, each created with
 * its own id and the same fragment.
 */
package co.eldarel.emailproviders.presentation.upgarde;

import android.view.View;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int id;
    public final UpgradeFragment fragment;

    public UpgradeClickListener(UpgradeFragment upgradeFragment, int id) {
        this.id = id;
        this.fragment = upgradeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 5 each map to their own handler. Any other id, including a negative one, falls
        // to the default branch and selects the third plan.
        switch (this.id) {
            case 0:
                UpgradeFragment.onTermsOfUseClicked$lambda$8(this.fragment, view);
                return;
            case 1:
                UpgradeFragment.onPrivacyPolicyClicked$lambda$7(this.fragment, view);
                return;
            case 2:
                UpgradeFragment.selectPlanZero$lambda$3(this.fragment, view);
                return;
            case 3:
                UpgradeFragment.selectPlanOne$lambda$4(this.fragment, view);
                return;
            case 4:
                UpgradeFragment.onHomeTabClicked$lambda$0(this.fragment, view);
                return;
            case 5:
                UpgradeFragment.onSubmitButtonClicked$lambda$1(this.fragment, view);
                return;
            default:
                UpgradeFragment.selectPlanTwo$lambda$5(this.fragment, view);
                return;
        }
    }
}
