/*
 * Writes each emitted current email into the email text view, then clears the view model's data
 * model list, so every address change also resets that list.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope

internal class EmailFragmentObserveFlowsClosure1x1x8(
    private val fragment: EmailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.currentEmail.collect { value: String ->
            fragment.viewBinding.emailTextView.setText(value)
            fragment.viewModel.clearDataModelsList()
        }
    }
}
