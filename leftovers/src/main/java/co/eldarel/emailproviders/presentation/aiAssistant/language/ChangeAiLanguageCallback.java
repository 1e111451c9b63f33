/*
 * Sends a chosen Language to one of two ChangeAiLanguageFragment handlers: id 0 to the one used
 * while fetching the current language code, any other id to the one set up in onViewCreated.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.language;

import Z6.l;

import co.eldarel.emailproviders.model.Language;

public final class ChangeAiLanguageCallback implements l {

    public final int lambdaId;
    public final ChangeAiLanguageFragment fragment;

    public ChangeAiLanguageCallback(ChangeAiLanguageFragment changeAiLanguageFragment, int i) {
        this.lambdaId = i;
        this.fragment = changeAiLanguageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Both branches cast the argument to Language, so any other type throws
                // ClassCastException.
                Language it = (Language) obj;
                return ChangeAiLanguageFragment$fetchCurrentLanguageCode$1$1.invoke$lambda$0(this.fragment, it);
            default:
                Language it2 = (Language) obj;
                return ChangeAiLanguageFragment.onViewCreated$lambda$3(this.fragment, it2);
        }
    }
}
