/*
 * Routes one ValueAnimator's per-frame updates to one of several screens, views or drawables, so a
 * single listener class serves many animations. The constructor pairs a target with an integer
 * kind. On each update, the kind picks a branch and the target is cast to the type that branch
 * expects. Kinds 0 to 5 hand the animator to the target class's own update function, and later
 * kinds apply the value inline.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog.RewardsDialogFragment
import co.eldarel.emailproviders.presentation.aiAssistant.templates.TemplatesRequestFragment
import co.eldarel.emailproviders.presentation.customUI.AnimatedBottomNavView
import K.ColorBlender
import V3.Interpolators
import d4.FadeHolder
import o4.Easing
import r2.BadgeDrawable
import r2.VisibilityMode
import w1.ProgressView
import y4.ToggleHost

// Shared animator listener; kind selects which target receives the update.
class NavAnimationUpdater(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each cast is unchecked, so a kind paired with a target of another type throws
        // ClassCastException on the first frame.
        when (kind) {
            0 -> ChangeFragment.onAnimationUpdate(target as ChangeFragment, animation)
            1 -> NewLetterFragment.onAnimationUpdate(target as NewLetterFragment, animation)
            2 -> ResumeFragment.onAnimationUpdate(target as ResumeFragment, animation)
            3 -> RewardsDialogFragment.onProgressAnimationUpdate(target as RewardsDialogFragment, animation)
            4 -> TemplatesRequestFragment.onAnimationUpdate(target as TemplatesRequestFragment, animation)
            5 -> AnimatedBottomNavView.onCircleAnimationUpdate(
                target as AnimatedBottomNavView,
                animation
            )
            6 -> {
                val reveal = target as FadeHolder
                val value = animation.animatedValue as Float
                // The view gets the value scaled and truncated, so 0.5 becomes 127, while the
                // holder keeps the raw float.
                reveal.view.alpha = (value * 255).toInt()
                reveal.alpha = value
            }
            7 -> {
                // Uses animatedFraction rather than animatedValue, so the scrim follows elapsed
                // progress whatever values the animator was given.
                val scrim = ColorBlender.blend(
                    (0x99 shl 24) or 0x000000,
                    Interpolators.interpolate(
                        animation.animatedFraction, Easing.STANDARD, 0
                    )
                )
                (target as DrawerLayout).setScrimColor(scrim)
            }
            8 -> {
                val badge = target as BadgeDrawable
                // A missing mode counts as AUTOMATIC. Only ENABLED redraws the badge itself; other
                // modes go to the callback, and nothing happens without one.
                val mode = badge.visibilityMode ?: VisibilityMode.AUTOMATIC
                if (mode == VisibilityMode.ENABLED) {
                    badge.invalidateSelf()
                } else {
                    badge.callback?.onBadgeChanged(badge.state.value())
                }
            }
            9 -> {
                val container = target as View
                container.translationY = animation.animatedValue as Float
            }
            10 -> {
                val progressView = target as ProgressView
                progressView.sweep = animation.animatedValue as Float
                progressView.invalidate(progressView.animFlags)
            }
            else -> {
                // Any kind not matched above, including negatives, lands here.
                val reveal = target as ToggleHost
                reveal.fadeView.alpha = animation.animatedValue as Float
            }
        }
    }
}
