/*
 * Binds a Language item and its AiLanguageAdapter to a click. The click is forwarded to one of two
 * static AiLanguageViewHolder handlers, which one chosen by kind.
 */
package co.eldarel.emailproviders.presentation.adapter;

import android.view.View;

import co.eldarel.emailproviders.model.Language;

public final class AiLanguageClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final AiLanguageAdapter adapter;
    /**
     * Fixed when the listener is created, so the handler sees the language bound at that moment.
     * If a row is rebound to another language while this listener stays attached, the handler
     * still gets the old one.
     */
    public final Language language;

    public AiLanguageClickListener(AiLanguageAdapter aiLanguageAdapter, Language language, int i) {
        this.kind = i;
        this.adapter = aiLanguageAdapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches handleLanguageClick; every other value takes
        // handleSecondaryLanguageClick.
        switch (this.kind) {
            case 0:
                AiLanguageAdapter.AiLanguageViewHolder.handleLanguageClick(this.adapter, this.language, view);
                return;
            default:
                AiLanguageAdapter.AiLanguageViewHolder.handleSecondaryLanguageClick(this.adapter, this.language, view);
                return;
        }
    }
}
