/*
 * Suspend function object that, when invoked in a coroutine, sets the fragment's view model page
 * state to 2.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import kotlinx.coroutines.CoroutineScope

internal class WriteFragmentSetUpTabViewOnTabSelectedClosure2x1x3(
    private val writeFragment: WriteFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        writeFragment.viewModel.setWriteCurrentPageState(2)
    }
}
