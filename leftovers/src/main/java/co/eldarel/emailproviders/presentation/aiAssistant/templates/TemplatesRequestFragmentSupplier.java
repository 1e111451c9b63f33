/*
 * Adapts two argument-free static handlers on TemplatesRequestFragment to Kotlin's Function0,
 * keeping the fragment so the handler can act on it when invoked.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates;

import kotlin.jvm.functions.Function0;

public final class TemplatesRequestFragmentSupplier implements Function0 {
    public final int id;
    public final TemplatesRequestFragment fragment;

    public TemplatesRequestFragmentSupplier(TemplatesRequestFragment templatesRequestFragment, int id) {
        this.id = id;
        this.fragment = templatesRequestFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 calls lambda$20, and every other id calls lambda$21.
        switch (this.id) {
            case 0:
                return TemplatesRequestFragment.onViewCreated$lambda$20(this.fragment);
            default:
                return TemplatesRequestFragment.onViewCreated$lambda$21(this.fragment);
        }
    }
}
