/*
 * Sends each click to one of four static handlers on VerifyDomainFragment, chosen by the id given
 * at construction, so views in that fragment can share one listener class.
 */
package co.eldarel.emailproviders.presentation.verifyDomain;

import android.view.View;

public final class VerifyDomainClickListener implements View.OnClickListener {
    public final int id;
    public final VerifyDomainFragment fragment;

    public VerifyDomainClickListener(VerifyDomainFragment verifyDomainFragment, int id) {
        this.id = id;
        this.fragment = verifyDomainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                VerifyDomainFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
            case 1:
                VerifyDomainFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            case 2:
                VerifyDomainFragment.onViewCreated$lambda$4(this.fragment, view);
                return;
            // Any id other than 0, 1 or 2 lands here, so an unexpected id still runs a handler
            // instead of doing nothing.
            default:
                VerifyDomainFragment.onViewCreated$lambda$5(this.fragment, view);
                return;
        }
    }
}
