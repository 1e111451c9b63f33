/*
 * Highlights the chosen subscription plan from a suspending integer callback. The selected card
 * gets the selected stroke colour and its radio button is checked, while the other two cards get
 * the plain stroke and are unchecked. Plan 0 maps to weekly, 1 to monthly and 2 to yearly, and any
 * other value falls back to the monthly selection, the same result as plan 1. Each branch assigns
 * all three strokes and all three radio buttons, so exactly one card ends up highlighted no matter
 * what the previous state was.
 */
package co.eldarel.emailproviders.presentation.upgarde

import androidx.core.content.ContextCompat

import co.eldarel.emailproviders.R

internal class UpgradeFragmentFetchSubStateClosure1x1(
    private val fragment: UpgradeFragment
) : suspend (Int) -> Unit {
    override suspend fun invoke(plan: Int) {
        // The binding is read once and reused, but each colour lookup still calls requireContext,
        // which throws if the fragment is detached.
        val viewBinding = fragment.viewBinding
        when (plan) {
            // For example, plan 0 outlines weekly with the selected colour and leaves monthly and
            // yearly with the plain stroke.
            0 -> {
                viewBinding.weekly.strokeColor =
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.upgrade_item_color_stroke_selected
                    )
                viewBinding.yearly.strokeColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.upgrade_item_color_stroke)
                viewBinding.monthly.strokeColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.upgrade_item_color_stroke)
                // All three radio buttons are assigned, so none keeps a checked state left over
                // from an earlier call.
                viewBinding.weeklyRadioBtn.isChecked = true
                viewBinding.monthlyRadioBtn.isChecked = false
                viewBinding.yearlyRadioBtn.isChecked = false
            }
            1 -> {
                viewBinding.monthly.strokeColor =
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.upgrade_item_color_stroke_selected
                    )
                viewBinding.weekly.strokeColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.upgrade_item_color_stroke)
                viewBinding.yearly.strokeColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.upgrade_item_color_stroke)
                viewBinding.monthlyRadioBtn.isChecked = true
                viewBinding.weeklyRadioBtn.isChecked = false
                viewBinding.yearlyRadioBtn.isChecked = false
            }
            2 -> {
                viewBinding.yearly.strokeColor =
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.upgrade_item_color_stroke_selected
                    )
                viewBinding.monthly.strokeColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.upgrade_item_color_stroke)
                viewBinding.weekly.strokeColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.upgrade_item_color_stroke)
                viewBinding.yearlyRadioBtn.isChecked = true
                viewBinding.monthlyRadioBtn.isChecked = false
                viewBinding.weeklyRadioBtn.isChecked = false

            }
            else -> {
                //Default
                viewBinding.monthly.strokeColor =
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.upgrade_item_color_stroke_selected
                    )
                // Unknown values such as -1 or 3 land here and give the same highlight and radio
                // state as plan 1.
                viewBinding.weekly.strokeColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.upgrade_item_color_stroke)
                viewBinding.yearly.strokeColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.upgrade_item_color_stroke)
                viewBinding.monthlyRadioBtn.isChecked = true
                viewBinding.weeklyRadioBtn.isChecked = false
                viewBinding.yearlyRadioBtn.isChecked = false
            }
        }
    }
}
