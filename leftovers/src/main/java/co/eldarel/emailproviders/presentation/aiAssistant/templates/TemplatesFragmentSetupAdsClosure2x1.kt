package co.eldarel.emailproviders.presentation.aiAssistant.templates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Watches the premium state and hands every change to the ads setup step.
internal class TemplatesFragmentSetupAdsClosure2x1(
    private val fragment: TemplatesFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isPremium = fragment.adsViewModel.isPremium()
        isPremium.collectLatest(TemplatesFragmentSetupAdsClosure2x1x1(fragment))
    }
}
