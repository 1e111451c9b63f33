/*
 * Shows a screen with a go-back button backed by a NavigationViewModel shared across the
 * nav_main_graph graph. A click only notifies the view model. Navigation happens later, when the
 * navigateBack event arrives for the view's lifecycle, and only if this fragment is still the
 * current destination.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentBlankAdsBinding
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import co.eldarel.emailproviders.util.Event
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlankAdsFragment :
    Hilt_BlankAdsFragment<NavigationViewModel, FragmentBlankAdsBinding>(
        FragmentBlankAdsBinding::inflate
    ) {
    /**
     * Scoped to the nav_main_graph back stack entry, so other destinations in that graph get the
     * same instance.
     */
    override val viewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        observeNavigationEvents()
        viewBinding.goBackBtn.setOnClickListener {
            handleGoBackClick(it)
        }
    }

    private fun observeNavigationEvents() {
        viewModel.navigateBack.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

    private fun handleGoBackClick(view: View) {
        Log.d("currentNavId", "goBackBtn")
        viewModel.onGoBackClicked()
    }


    private fun handleNavigationEvent(event: Event<Unit>) {
        // A null result ends the handler here, so nothing navigates.
        event.getContentIfNotHandled() ?: return
        val currentNavId = findNavController().currentDestination
        Log.d("currentNavId", "2: ${currentNavId?.id}")
        Log.d("currentNavId", "2: blankAdsFragment ${R.id.blankAdsFragment}")
        // Keeps an event that arrives after this screen is left from popping a different
        // destination.
        if (findNavController().currentDestination?.id == R.id.blankAdsFragment) {
            findNavController().navigateUp()
        }
    }
}
