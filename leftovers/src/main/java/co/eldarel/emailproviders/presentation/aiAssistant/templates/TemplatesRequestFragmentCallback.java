/*
 * Exposes two static TemplatesRequestFragment handlers, each taking an EmailResponse, as Kotlin
 * one-argument functions, with the id picking which one runs.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates;

import kotlin.jvm.functions.Function1;

import co.eldarel.emailproviders.model.ai.EmailResponse;

public final class TemplatesRequestFragmentCallback implements Function1 {
    public final int id;
    public final TemplatesRequestFragment fragment;

    public TemplatesRequestFragmentCallback(TemplatesRequestFragment templatesRequestFragment, int id) {
        this.id = id;
        this.fragment = templatesRequestFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast to EmailResponse. Id 0 reaches lambda$16, any other id reaches
        // lambda$19, and whatever that handler returns is passed back.
        switch (this.id) {
            case 0:
                return TemplatesRequestFragment.onViewCreated$lambda$16(this.fragment, (EmailResponse) obj);
            default:
                return TemplatesRequestFragment.onViewCreated$lambda$19(this.fragment, (EmailResponse) obj);
        }
    }
}
