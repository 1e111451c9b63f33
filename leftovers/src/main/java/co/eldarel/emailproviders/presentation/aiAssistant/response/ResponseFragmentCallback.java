/*
 * Adapts two static ResponseFragment handlers to Kotlin's one-argument function type, and the
 * integer id fixed at construction picks which one runs.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response;

import kotlin.jvm.functions.Function1;

import co.eldarel.emailproviders.model.ai.EmailResponse;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ResponseFragmentCallback implements Function1 {
    public final int id;
    public final ResponseFragment fragment;

    public ResponseFragmentCallback(ResponseFragment responseFragment, int id) {
        this.id = id;
        this.fragment = responseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to EmailResponse, and any other id casts it to NativeAd, so an
        // argument of the wrong type for the id throws ClassCastException.
        switch (this.id) {
            case 0:
                return ResponseFragment.onViewCreated$lambda$5(this.fragment, (EmailResponse) obj);
            default:
                return ResponseFragment.onViewCreated$lambda$6(this.fragment, (NativeAd) obj);
        }
    }
}
