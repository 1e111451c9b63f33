/*
 * Routes clicks to one of two DetailsFragment handlers. Each handler receives a WebView captured
 * at construction, the fragment and the clicked view.
 */
package co.eldarel.emailproviders.presentation.details;

import android.view.View;
import android.webkit.WebView;

public final class DetailsWebViewClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final WebView view;

    public DetailsWebViewClickListener(WebView webView, DetailsFragment detailsFragment, int i) {
        this.switching_field = i;
        this.view = webView;
        this.fragment = detailsFragment;
    }

    public final int switching_field;
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Selector 0 selects the first handler and any other value selects the second. The
        // captured WebView is passed first and the clicked view last, so a handler sees both the
        // stored WebView and whichever view fired the click.
        switch (this.switching_field) {
            case 0:
                DetailsFragment.setupScrollableEmailBodyWithAutoHide$lambda$31$lambda$27(this.view, this.fragment, view);
                return;
            default:
                DetailsFragment.setupScrollableEmailBodyWithAutoHide$lambda$31$lambda$28(this.view, this.fragment, view);
                return;
        }
    }
}
