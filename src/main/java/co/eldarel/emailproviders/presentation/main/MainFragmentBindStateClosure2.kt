/*
 * Suspending callback that takes a tab and switches MainFragment to it through setCurrentItem.
 */
package co.eldarel.emailproviders.presentation.main

internal class MainFragmentBindStateClosure2(
    private val fragment: MainFragment
) : suspend (MainFragment.Tab) -> Unit {
    override suspend operator fun invoke(tab: MainFragment.Tab) {
        fragment.setCurrentItem(tab)
    }
}
