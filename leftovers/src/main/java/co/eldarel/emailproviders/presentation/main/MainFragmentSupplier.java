/*
 * Implements the no-argument Callback by forwarding the stored fragment to one of five static
 * handlers chosen by kind. invoke returns whatever that handler returns.
 */
package co.eldarel.emailproviders.presentation.main;

import functions.Callback;

public final class MainFragmentSupplier implements Callback {
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentSupplier(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Dispatches to the MainFragment callback selected by kind.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Cases 0 and 1 call confirm and cancel handlers on
                // MainFragment$fetchAddDomainState$1$1$1$1 rather than on MainFragment, though
                // both still receive the fragment.
                return MainFragment$fetchAddDomainState$1$1$1$1.onConfirm(fragment);
            case 1:
                return MainFragment$fetchAddDomainState$1$1$1$1.onCancel(fragment);
            case 2:
                return MainFragment.onRetryRequested(fragment);
            case 3:
                return MainFragment.onDismissRequested(fragment);
            // Kind 4 and every other unmatched value end here.
            default:
                return MainFragment.onCloseRequested(fragment);
        }
    }
}
