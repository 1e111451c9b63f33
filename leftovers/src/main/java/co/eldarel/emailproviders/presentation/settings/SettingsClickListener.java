/*
 * Routes a click to one of eight static SettingsFragment handlers according to the action code
 * fixed at construction, passing the fragment and the clicked view along. The listener keeps no
 * other state.
 */
package co.eldarel.emailproviders.presentation.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
   // Selects which fragment handler a click is routed to.
   public final int action;
   public final SettingsFragment fragment;

   public SettingsClickListener(SettingsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         SettingsFragment.onFirstOptionClicked(this.fragment, view);
         break;
      case 1:
         SettingsFragment.onSecondOptionClicked(this.fragment, view);
         break;
      case 2:
         SettingsFragment.onThirdOptionClicked(this.fragment, view);
         break;
      case 3:
         SettingsFragment.onFourthOptionClicked(this.fragment, view);
         break;
      case 4:
         SettingsFragment.onFifthOptionClicked(this.fragment, view);
         break;
      case 5:
         SettingsFragment.onSixthOptionClicked(this.fragment, view);
         break;
      case 6:
         SettingsFragment.onSeventhOptionClicked(this.fragment, view);
         break;
      // Codes 0 to 6 each have their own handler; every other value, such as 7, 42 or -1, falls
      // through to the eighth handler.
      default:
         SettingsFragment.onEighthOptionClicked(this.fragment, view);
      }

   }
}
