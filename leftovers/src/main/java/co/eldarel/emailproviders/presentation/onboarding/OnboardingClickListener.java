/*
 * Sends clicks from the onboarding error dialog to a static handler on
 * OnboardingContainerFragment. The dialog, the fragment and the action code are captured at
 * construction, and the clicked view is passed along with them.
 */
package co.eldarel.emailproviders.presentation.onboarding;

import android.app.Dialog;
import android.view.View;

public final class OnboardingClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final OnboardingContainerFragment fragment;
    public final int action;

    public OnboardingClickListener(Dialog dialog, OnboardingContainerFragment fragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        OnboardingContainerFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        // Action 0 selects the retry handler; every other value, negative ones included, goes to
        // the cancel handler.
        switch (action) {
            case 0:
                OnboardingContainerFragment.onRetryErrorClick(dialog, fragment, view);
                break;
            default:
                OnboardingContainerFragment.onCancelErrorClick(dialog, fragment, view);
                break;
        }
    }
}
