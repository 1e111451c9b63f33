/*
 * Drives CreateRandomMailDialog from createRandomDialogState. True creates and shows a dialog
 * through the activity's fragment manager only if the fragment holds none. False dismisses any
 * held dialog and drops the reference.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope

internal class EmailFragmentObserveFlowsClosure1x1x7(
    private val fragment: EmailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.createRandomDialogState.collect { value: Boolean ->
            when {
                value -> {
                    // Only one dialog instance is shown at a time
                    if (fragment.createRandomMailDialog == null) {
                        fragment.createRandomMailDialog = CreateRandomMailDialog()
                        fragment.createRandomMailDialog
                            ?.show(fragment.requireActivity().supportFragmentManager, "CustomDialog")
                    }
                }

                else -> {
                    // dismissNow removes the dialog at once, before the reference is cleared.
                    fragment.createRandomMailDialog?.dismissNow()
                    // Clearing the field lets the next true emission create a fresh dialog.
                    fragment.createRandomMailDialog = null
                }
            }
        }
    }
}
