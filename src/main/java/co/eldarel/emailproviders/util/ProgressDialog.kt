/*
 * Shows a progress dialog from dialog_progress with its own theme. show commits with state loss
 * allowed and swallows IllegalStateException. A call after the host has saved its state therefore
 * does not crash, but the dialog may not appear.
 */
package co.eldarel.emailproviders.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import co.eldarel.emailproviders.R

class ProgressDialog : DialogFragment(R.layout.dialog_progress) {
    override fun getTheme(): Int {
        return R.style.ProgressDialogStyle
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // ignored
        }
    }
}
