package co.eldarel.emailproviders.presentation.email

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.eldarel.emailproviders.model.mail.DomainItem

/**
 * ViewPager2 is for horizontal swiping between multiple full tabs,
 * RecyclerView is for vertical scrolling inside a single page.
 *
 * Tabs: index 0 = Free, 1 = Premium, and 2 = Custom, which is only shown
 * when there are custom domains.
 * Each tab creates a [DomainPageFragment] with the matching domain list.
 */
class DomainPagerAdapter(
    fragment: Fragment,
    private val freeDomains        : List<DomainItem>,
    private val premiumDomains     : List<DomainItem>,
    private val customDomains      : List<DomainItem>,
    private val selectedDomain     : String?,
    private val onDomainSelected   : (DomainItem) -> Unit,
    private val onPremiumClicked   : () -> Unit,
    private val isPremium               : Boolean = false,
    private val onVerifyClicked    : (DomainItem) -> Unit = {}
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    // The Custom tab exists only when there are custom domains. With none, the count is 2 and
    // positions are 0 and 1.
    override fun getItemCount(): Int = if (customDomains.isNotEmpty()) 3 else 2

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions below getItemCount, so positions are 0 to 2.
        val domains = when (position) {
            0    -> freeDomains
            1    -> premiumDomains
            2    -> customDomains
            else -> emptyList()
        }
        // Every tab gets the same selection and callbacks. Only position 2 is marked as the custom
        // tab.
        return DomainPageFragment.newInstance(
            domains          = domains,
            selectedDomain   = selectedDomain,
            onDomainSelected = onDomainSelected,
            onPremiumClicked = onPremiumClicked,
            isPremium   = isPremium,
            isCustomTab = (position == 2),
            onVerifyClicked = onVerifyClicked
        )
    }
}
