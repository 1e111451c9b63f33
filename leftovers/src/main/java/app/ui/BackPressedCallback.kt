package app.ui

import android.view.View

import androidx.preference.PreferenceHeaderFragmentCompat

import callbacks.ForceUpdateInfo

import panes.PanelListener
import panes.SlidingPane

class BackPressedCallback : ForceUpdateInfo, PanelListener {

    val kind: Int
    val target: Any

    /**
     * Creates the callback for the given sliding pane and registers it
     * as one of the pane's listeners.
     *
     * @param target The [SlidingPane] to close on back press.
     */
    constructor(target: SlidingPane) : super(true) {
        this.kind = 1
        this.target = target
        target.slideListeners.add(this)
    }

    /**
     * Creates the callback for the given [PreferenceHeaderFragmentCompat] and
     * registers it as a listener of the sliding pane that is the fragment's view.
     *
     * @param target The [PreferenceHeaderFragmentCompat] whose view is the sliding pane.
     */
    constructor(target: PreferenceHeaderFragmentCompat) : super(true) {
        this.kind = 0
        this.target = target
        val pane = target.requireView() as SlidingPane
        pane.slideListeners.add(this)
    }

    /**
     * Sliding does not change the callback state.
     */
    override fun onPanelSlide(panel: View) {
    }

    /**
     * Enables the callback once the panel is open.
     */
    override fun onPanelOpened(panel: View) {
        setEnabled(true)
    }

    /**
     * Disables the callback once the panel is closed.
     */
    override fun onPanelClosed(panel: View) {
        setEnabled(false)
    }

    /**
     * Called when the back button is pressed; closes the sliding pane.
     */
    override fun handleOnBackPressed() {
        when (this.kind) {
            // The sliding pane is the view of the PreferenceHeaderFragmentCompat
            0 -> ((target as PreferenceHeaderFragmentCompat).requireView() as SlidingPane).closePane()
            // The target is the sliding pane itself
            else -> (target as SlidingPane).closePane()
        }
    }
}
