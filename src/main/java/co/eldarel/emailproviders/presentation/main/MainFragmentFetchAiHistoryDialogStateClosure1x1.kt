/*
 * Keeps the AI history dialog in step with viewModel2's openAiHistoryDialog flag. A true value
 * shows a HistoryDialogFragment under the tag AiHistoryFragment if none exists, and a false value
 * dismisses it. The new dialog is also kept in fragment.historyDialogFragment, which is cleared on
 * close. Collection runs in the caller's coroutine, so invoke suspends while the flow is
 * collected.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.aiAssistant.history.HistoryDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainFragmentFetchAiHistoryDialogStateClosure1x1(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel2.openAiHistoryDialog.collectLatest { open ->
            if (!fragment.isAdded || fragment.view == null) {
                fragment.viewModel2.closeAiHistoryDialog()
                return@collectLatest
            }

            val existing =
                fragment.parentFragmentManager.findFragmentByTag("AiHistoryFragment") as? HistoryDialogFragment

            if (open) {
                if (existing == null) {
                    fragment.historyDialogFragment = HistoryDialogFragment()
                    // Skips showing after the state is saved, where a commit would throw; the new
                    // instance is still stored.
                    if (!fragment.parentFragmentManager.isStateSaved) {
                        fragment.historyDialogFragment?.show(
                            fragment.parentFragmentManager,
                            "AiHistoryFragment"
                        )
                    }
                }
            } else {
                existing?.dismissAllowingStateLoss()
                fragment.historyDialogFragment = null
            }
        }
    }
}
