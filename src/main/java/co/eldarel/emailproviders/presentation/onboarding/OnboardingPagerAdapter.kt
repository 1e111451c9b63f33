/*
 * Gives ViewPager2 one OnboardingPageFragment per OnboardingPage entry and passes the pager
 * position through as the page index.
 */
package co.eldarel.emailproviders.presentation.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count follows the enum, so every position the pager requests is a valid entry index.
     */
    override fun getItemCount() = OnboardingPage.entries.size

    override fun createFragment(position: Int): Fragment =
        OnboardingPageFragment.newInstance(position)
}
