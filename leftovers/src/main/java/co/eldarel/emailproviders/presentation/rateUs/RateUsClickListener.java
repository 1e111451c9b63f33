/*
 * Routes a click to a static RateUsDialog handler chosen by the action code fixed at construction.
 * Code 0 reaches the rate handler and any other code reaches the cancel handler, each given the
 * dialog and the clicked view.
 */
package co.eldarel.emailproviders.presentation.rateUs;

import android.view.View;

public final class RateUsClickListener implements View.OnClickListener {
   // Selects which dialog handler a click is routed to.
   public final int action;
   public final RateUsDialog dialog;

   public RateUsClickListener(RateUsDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         RateUsDialog.handleRateClick(this.dialog, view);
         break;
      default:
         RateUsDialog.handleCancelClick(this.dialog, view);
      }

   }
}
