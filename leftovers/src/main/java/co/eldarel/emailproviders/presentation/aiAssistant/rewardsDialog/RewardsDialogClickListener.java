/*
 * Dispatches clicks to one of three static RewardsDialogFragment handlers, selected by an id fixed
 * when the listener is built.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog;

import android.view.View;

public final class RewardsDialogClickListener implements View.OnClickListener {
    public final int id;
    public final RewardsDialogFragment fragment;

    public RewardsDialogClickListener(RewardsDialogFragment rewardsDialogFragment, int id) {
        this.id = id;
        this.fragment = rewardsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 maps to lambda$3 and id 1 to lambda$1. Every other id, whether negative or above 1,
        // maps to lambda$0.
        switch (this.id) {
            case 0:
                RewardsDialogFragment.onViewCreated$lambda$3(this.fragment, view);
                break;
            case 1:
                RewardsDialogFragment.onViewCreated$lambda$1(this.fragment, view);
                break;
            default:
                RewardsDialogFragment.onViewCreated$lambda$0(this.fragment, view);
                break;
        }
    }
}
