/*
 * Routes view clicks to one of six static onViewCreated handlers on ResponseFragment, chosen by
 * the id given at construction, so one listener class can serve several views.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response;

import android.view.View;

public final class ResponseFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final ResponseFragment fragment;

    public ResponseFragmentClickListener(ResponseFragment responseFragment, int id) {
        this.id = id;
        this.fragment = responseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler suffix does not follow the id. Id 0 calls lambda$2, id 2 calls lambda$0, and
        // any id outside 0 to 4 falls through to lambda$7, so changing an id at a call site
        // changes which handler runs.
        switch (this.id) {
            case 0:
                ResponseFragment.onViewCreated$lambda$2(this.fragment, view);
                break;
            case 1:
                ResponseFragment.onViewCreated$lambda$3(this.fragment, view);
                break;
            case 2:
                ResponseFragment.onViewCreated$lambda$0(this.fragment, view);
                break;
            case 3:
                ResponseFragment.onViewCreated$lambda$1(this.fragment, view);
                break;
            case 4:
                ResponseFragment.onViewCreated$lambda$4(this.fragment, view);
                break;
            default:
                ResponseFragment.onViewCreated$lambda$7(this.fragment, view);
                break;
        }
    }
}
