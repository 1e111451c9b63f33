/*
 * Routes one-argument callbacks from the history screen to static handlers on AiHistoryFragment.
 * The id fixed at construction picks both the handler and the argument type invoke casts to, and
 * the fragment is passed along with the argument.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history;

import Z6.l;

import co.eldarel.emailproviders.model.aiDb.EmailResponseDb;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AiHistoryLambda implements l {

    /**
     * Id 0 goes to onCopyText, 1 to onSendToEmail, 2 to onRateStar and 3 to onResponseSelected;
     * any other value, negatives included, reaches onNativeAdChanged, so its argument must then be
     * a NativeAd or the cast throws ClassCastException.
     */
    public final int lambdaId;
    public final AiHistoryFragment fragment;

    public AiHistoryLambda(AiHistoryFragment aiHistoryFragment, int i) {
        this.lambdaId = i;
        this.fragment = aiHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.lambdaId) {
            case 0:
                String email = (String) obj;
                AiHistoryFragment aiHistoryFragment = this.fragment;
                return AiHistoryFragment.onCopyText(aiHistoryFragment, email);
            case 1:
                String it = (String) obj;
                AiHistoryFragment aiHistoryFragment2 = this.fragment;
                return AiHistoryFragment.onSendToEmail(aiHistoryFragment2, it);
            case 2:
                // A null argument fails on unboxing with NullPointerException, and a non-Integer
                // fails the cast.
                int rating = ((Integer) obj).intValue();
                AiHistoryFragment aiHistoryFragment3 = this.fragment;
                return AiHistoryFragment.onRateStar(aiHistoryFragment3, rating);
            case 3:
                EmailResponseDb response = (EmailResponseDb) obj;
                AiHistoryFragment aiHistoryFragment4 = this.fragment;
                return AiHistoryFragment.onResponseSelected(aiHistoryFragment4, response);
            default:
                NativeAd it2 = (NativeAd) obj;
                AiHistoryFragment aiHistoryFragment5 = this.fragment;
                return AiHistoryFragment.onNativeAdChanged(aiHistoryFragment5, it2);
        }
    }
}
