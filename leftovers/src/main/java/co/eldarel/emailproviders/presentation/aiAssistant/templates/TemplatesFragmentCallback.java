/*
 * Wraps three static TemplatesFragment handlers as Kotlin one-argument functions, and the id
 * decides both which handler runs and the type the argument must have.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates;

import kotlin.jvm.functions.Function1;

import co.eldarel.emailproviders.model.ai.templates.TamplateParentItem;
import co.eldarel.emailproviders.model.ai.templates.TemplateItem;

import com.google.android.gms.ads.nativead.NativeAd;

public final class TemplatesFragmentCallback implements Function1 {
    public final int id;
    public final TemplatesFragment fragment;

    public TemplatesFragmentCallback(TemplatesFragment templatesFragment, int id) {
        this.id = id;
        this.fragment = templatesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a NativeAd, id 1 a TamplateParentItem and any other id a TemplateItem.
        // Passing the wrong type for the id fails with ClassCastException at the cast, and the
        // handler's result is returned unchanged.
        switch (this.id) {
            case 0:
                return TemplatesFragment.onViewCreated$lambda$11(this.fragment, (NativeAd) obj);
            case 1:
                return TemplatesFragment.onViewCreated$lambda$13(this.fragment, (TamplateParentItem) obj);
            default:
                return TemplatesFragment.onViewCreated$lambda$14(this.fragment, (TemplateItem) obj);
        }
    }
}
