/*
 * No-argument callback that returns the result of one of four EmailFragment handlers, picked by
 * the selector given at construction.
 */
package co.eldarel.emailproviders.presentation.email;

public final class EmailFragmentSupplier implements Z6.a_2 {
    public final int switching_field;
    public final EmailFragment fragment;

    public EmailFragmentSupplier(EmailFragment emailFragment, int i) {
        this.switching_field = i;
        this.fragment = emailFragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 call the handlers nested under observeFlows, 2 calls the load-more
        // listener handler, and any other value calls the onResume handler.
        switch (this.switching_field) {
            case 0:
                return EmailFragment$observeFlows$1$1$11$1.invoke$lambda$4$lambda$1(this.fragment);
            case 1:
                return EmailFragment$observeFlows$1$1$11$1.invoke$lambda$4$lambda$3(this.fragment);
            case 2:
                return EmailFragment.setupLoadMoreListener$lambda$45(this.fragment);
            default:
                return EmailFragment.onResume$lambda$20(this.fragment);
        }
    }
}
