/*
 * When the emitted flag is true, opens the rate fragment and then marks the rate dialog not to
 * show again. False is ignored.
 */
package co.eldarel.emailproviders.presentation.email

internal class EmailFragmentObserveFlowsClosure1x1x9x1(
    private val fragment: EmailFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            fragment.viewModel.openRateFragment()
            fragment.viewModel.dontShowAgainRateDialog()
        }
    }
}
