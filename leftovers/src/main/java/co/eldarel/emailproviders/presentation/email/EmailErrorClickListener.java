/*
 * Sends clicks to one of two EmailErrorDialogFragment handlers from onViewCreated, passing the
 * fragment and the clicked view.
 */
package co.eldarel.emailproviders.presentation.email;

import android.view.View;

public final class EmailErrorClickListener implements View.OnClickListener {
    public final EmailErrorDialogFragment fragment;

    public EmailErrorClickListener(EmailErrorDialogFragment emailErrorDialogFragment, int i) {
        this.switching_field = i;
        this.fragment = emailErrorDialogFragment;
    }

    public final int switching_field;
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // The selector does not match the handler suffix: 0 calls the handler ending in 3, and
        // every other value calls the handler ending in 2. Keep this mapping in mind when creating
        // instances.
        switch (this.switching_field) {
            case 0:
                EmailErrorDialogFragment.onViewCreated$lambda$3(this.fragment, view);
                return;
            default:
                EmailErrorDialogFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
        }
    }
}
