package co.eldarel.emailproviders.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.eldarel.emailproviders.presentation.main.MainFragment

/**
 * One page per MainFragment tab, in the tab's order, so setCurrentItem(tab.ordinal) shows it.
 */
class MainAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = MainFragment.Tab.entries.size

    override fun createFragment(position: Int): Fragment = MainFragment.Tab.entries[position].getFragment()
}
