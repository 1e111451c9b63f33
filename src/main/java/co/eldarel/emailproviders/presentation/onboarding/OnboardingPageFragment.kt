/*
 * Shows one onboarding page. newInstance stores a page index in the fragment arguments, and
 * onCreateView maps that index to an OnboardingPage entry and inflates that entry's layout.
 */
package co.eldarel.emailproviders.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class OnboardingPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val position =
            arguments?.getInt(ARG_POSITION, 0) ?: 0
        // Missing arguments fall back to index 0, while an index outside OnboardingPage.entries
        // throws IndexOutOfBoundsException.
        val page = OnboardingPage.entries[position]
        return inflater.inflate(page.layoutRes, container, false)
    }

    companion object {
        private const val ARG_POSITION = "arg_position"

        fun newInstance(position: Int) = OnboardingPageFragment().apply {
            // Arguments are kept when the system recreates the fragment, unlike constructor
            // parameters.
            arguments = bundleOf(ARG_POSITION to position)
        }
    }
}
