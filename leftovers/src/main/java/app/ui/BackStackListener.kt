package app.ui

import androidx.fragment.app.f0_2
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackListener(
    val caller: PreferenceHeaderFragmentCompat
) : f0_2 {
    /**
     * Enables the back callback only while the child fragment manager's
     * back stack is empty.
     */
    override fun c() {
        val onBackPressedCallback = caller.p!!
        val fm = caller.childFragmentManager
        onBackPressedCallback.setEnabled((fm.d.size
                + (if (fm.h != null) 1 else 0)) == 0)
    }
}
