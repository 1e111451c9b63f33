/*
 * Dispatches clicks to one of eight EmailFragment handlers, each given the fragment and the
 * clicked view. The handlers are split among the email box animation getter, initListeners and the
 * bottomSheetLayout buttons, and the integer fixed at construction picks which handler runs.
 */
package co.eldarel.emailproviders.presentation.email;

import android.view.View;

public final class EmailFragmentClickListener implements View.OnClickListener {
    public final EmailFragment fragment;

    public EmailFragmentClickListener(EmailFragment emailFragment, int i) {
        this.switching_field = i;
        this.fragment = emailFragment;
    }

    public final int switching_field;
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Selectors 0 through 6 map to fixed handlers, and any other value, such as 7 or -1,
        // reaches the default initListeners handler. For selectors 3 to 6 the bottom-sheet handler
        // suffixes run 6, 8, 9, 7, not in order. Existing numbers must keep their meaning for
        // instances already created with them.
        switch (this.switching_field) {
            case 0:
                EmailFragment._get_emailBoxAnimation_$lambda$3(this.fragment, view);
                return;
            case 1:
                EmailFragment.initListeners$lambda$2(this.fragment, view);
                return;
            case 2:
                EmailFragment.initListeners$lambda$3(this.fragment, view);
                return;
            case 3:
                EmailFragment.bottomSheetLayout$lambda$10$lambda$6(this.fragment, view);
                return;
            case 4:
                EmailFragment.bottomSheetLayout$lambda$10$lambda$8(this.fragment, view);
                return;
            case 5:
                EmailFragment.bottomSheetLayout$lambda$10$lambda$9(this.fragment, view);
                return;
            case 6:
                EmailFragment.bottomSheetLayout$lambda$10$lambda$7(this.fragment, view);
                return;
            default:
                EmailFragment.initListeners$lambda$1(this.fragment, view);
                return;
        }
    }
}
