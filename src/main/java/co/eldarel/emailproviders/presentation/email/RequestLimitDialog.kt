/*
 * Shows a request-limit dialog whose two buttons send the user to another main tab. Both view
 * models are scoped to the nav_main_graph navigation graph, so they are the same instances that
 * other screens in that graph use. Each button first sets the current tab through
 * NavigationViewModel, then calls closeRequestLimitDialog on MainViewModel.
 */
package co.eldarel.emailproviders.presentation.email

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseDialogFragment
import co.eldarel.emailproviders.databinding.FragmentRequestLimitDialogBinding
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestLimitDialog :
    BaseDialogFragment<MainViewModel, FragmentRequestLimitDialogBinding>(
        FragmentRequestLimitDialogBinding::inflate
    ) {

    override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Runs however the view goes away, so closeRequestLimitDialog also runs when no button was
     * tapped; after a button tap it runs a second time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.closeRequestLimitDialog()
    }

    override fun onFragmentCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Listeners are attached only while the fragment is added to its host.
        if (isAdded) {
            setUpView()
        }
    }

    fun setUpView() {
        viewBinding.buttonDelete.setOnClickListener {
            navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.History))
            viewModel.closeRequestLimitDialog()
        }
        viewBinding.buttonPremium.setOnClickListener {
            navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.Upgrade))
            viewModel.closeRequestLimitDialog()
        }
    }
}
