/*
 * Supplies a value from VerifyDomainFragment, chosen by the id fixed at construction, through the
 * no-argument invoke of Callback.
 */
package co.eldarel.emailproviders.presentation.verifyDomain;

import functions.Callback;

public final class VerifyDomainInvoker implements Callback {
    public final int id;
    public final VerifyDomainFragment fragment;

    public VerifyDomainInvoker(VerifyDomainFragment verifyDomainFragment, int id) {
        this.id = id;
        this.fragment = verifyDomainFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return VerifyDomainFragment.domain_delegate_0(this.fragment);
            // Every id except 0 returns the retry-loading value.
            default:
                return VerifyDomainFragment.retryVerificationLatestLoading_delegate_6(this.fragment);
        }
    }
}
