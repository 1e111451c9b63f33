package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel

internal object MainFragmentBindStateClosure4 : (AiNavigationViewModel.UIState) -> AiMainFragment.Tab? {
    fun get(state: AiNavigationViewModel.UIState): AiMainFragment.Tab? = state.tab

    override fun invoke(state: AiNavigationViewModel.UIState): AiMainFragment.Tab? = get(state)
}
