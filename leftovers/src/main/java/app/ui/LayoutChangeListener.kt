package app.ui

import android.graphics.Rect
import android.view.View
import android.view.View.OnLayoutChangeListener

import androidx.preference.PreferenceHeaderFragmentCompat

import com.google.android.material.bottomappbar.BottomAppBar.Behavior

import navbar.NavItemView

import panes.SlidingPane

class LayoutChangeListener(
    val target: Any,
    val kind: Int
) : OnLayoutChangeListener {
    /**
     * This method is called when the layout of the view has changed.
     *
     * @param view The view whose layout has changed.
     * @param left The left coordinate of the view relative to the parent.
     * @param top The top coordinate of the view relative to the parent.
     * @param right The right coordinate of the view relative to the parent.
     * @param bottom The bottom coordinate of the view relative to the parent.
     * @param oldLeft The previous left coordinate of the view.
     * @param oldTop The previous top coordinate of the view.
     * @param oldRight The previous right coordinate of the view.
     * @param oldBottom The previous bottom coordinate of the view.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (this.kind) {
            // Handle the first kind of layout change
            0 -> {
                // Remove this listener to avoid multiple calls
                view.removeOnLayoutChangeListener(this)
                val caller = this.target as PreferenceHeaderFragmentCompat
                val onBackPressedCallback = caller.p!!
                // Enable back handling only while the pane is slideable and open
                onBackPressedCallback.setEnabled(
                    (caller.requireView() as SlidingPane).slideable &&
                            (caller.requireView() as SlidingPane).isOpen()
                )
            }

            // Handle the second kind of layout change, which always fails
            1 -> {
                (this.target as Behavior).javaClass
                throw NullPointerException()
            }

            // Keep the badge bounds in line with the icon
            else -> {
                val itemView = this.target as NavItemView
                val icon = itemView.icon
                if (icon.visibility == 0) {
                    val badge = itemView.badge
                    if (badge != null) {
                        val rect = Rect()
                        icon.getDrawingRect(rect)
                        badge.setBounds(rect)
                        badge.updateBadgeCoordinates(icon, null)
                    }
                }
            }
        }
    }
}
