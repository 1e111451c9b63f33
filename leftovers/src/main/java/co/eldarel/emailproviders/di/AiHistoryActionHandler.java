/*
 * Wraps one of seven deferred calls as a no-argument Kotlin function. The constructor stores a
 * target object and a selector, and each invoke casts the target to the type its case expects,
 * forwards it to a static helper and returns that helper's result. Both fields are final, so a
 * handler stays bound to one call for its whole life.
 */
package co.eldarel.emailproviders.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import co.eldarel.emailproviders.presentation.aiAssistant.history.AiHistoryFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.response.ResponseFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog.RewardsDialogFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.write.GrammarCheckFragment;
import co.eldarel.emailproviders.presentation.spalash.SplashFragment;
import co.eldarel.emailproviders.repository.tokenRepository.CryptoManager;

public final class AiHistoryActionHandler implements Function0 {
   public final int switchId;
   public final Object context;

   public AiHistoryActionHandler(Object context, int switchId) {
      this.switchId = switchId;
      this.context = context;
   }

   // Runs the deferred action selected by switchId on the captured object.
   @Override
   public final Object invoke() {
      // Any switchId outside 0 to 5 falls to the default branch, negative ones included. A context
      // of the wrong class for the chosen case throws ClassCastException at the cast.
      switch (this.switchId) {
         case 0:
            return AppModule.getDataStoreFile((Context) this.context);
         case 1:
            return AiHistoryFragment.onShareApp((AiHistoryFragment) this.context);
         case 2:
            return ResponseFragment.onRewriteFailed((ResponseFragment) this.context);
         case 3:
            return RewardsDialogFragment.onIncreaseRequestLimitClicked((RewardsDialogFragment) this.context);
         case 4:
            return GrammarCheckFragment.onGrammarCheckFailed((GrammarCheckFragment) this.context);
         case 5:
            return SplashFragment.showInterstitialForFragment((SplashFragment) this.context);
         default:
            return CryptoManager.resolveSecretKey((CryptoManager) this.context);
      }
   }
}
