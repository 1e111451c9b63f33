/*
 * Forwards clicks to one of four static handlers on TemplatesRequestFragment, so one listener type
 * can be attached to several views, each with its own id.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates;

import android.view.View;

public final class TemplatesRequestClickListener implements View.OnClickListener {
    public final int id;
    public final TemplatesRequestFragment fragment;

    public TemplatesRequestClickListener(TemplatesRequestFragment templatesRequestFragment, int id) {
        this.id = id;
        this.fragment = templatesRequestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0, 1 and 2 call the handler with the same suffix. Every other id, including negative
        // ones, calls lambda$3, so a new id added without its own case reuses that handler.
        switch (this.id) {
            case 0:
                TemplatesRequestFragment.onViewCreated$lambda$0(this.fragment, view);
                break;
            case 1:
                TemplatesRequestFragment.onViewCreated$lambda$1(this.fragment, view);
                break;
            case 2:
                TemplatesRequestFragment.onViewCreated$lambda$2(this.fragment, view);
                break;
            default:
                TemplatesRequestFragment.onViewCreated$lambda$3(this.fragment, view);
                break;
        }
    }
}
