/*
 * Feeds ViewPager2 from a fixed list of fragment instances, one page per list entry, in list
 * order.
 */
package co.eldarel.emailproviders.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AiViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: List<Fragment>,
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the very instance held at that position instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
