/*
 * Forwards a checked-state change to a handler chosen by the action code fixed at construction.
 * Codes 0 and 1 call static SettingsFragment switch handlers with the fragment, and any other code
 * passes the change on to the listener read from the Chip's x field.
 */
package co.eldarel.emailproviders.presentation.settings;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   // Selects the handler; the target is a SettingsFragment for 0 and 1, otherwise a Chip.
   public final int action;
   public final Object target;

   public SettingsCheckedChangeListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.action) {
      case 0:
         SettingsFragment.onFirstSwitchChanged((SettingsFragment)this.target, button, isChecked);
         break;
      case 1:
         SettingsFragment.onSecondSwitchChanged((SettingsFragment)this.target, button, isChecked);
         break;
      default:
         Chip chip = (Chip)this.target;
         CompoundButton.OnCheckedChangeListener listener = chip.x;
         // If the chip holds no listener, the change is dropped without any effect.
         if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
         }
      }

   }
}
