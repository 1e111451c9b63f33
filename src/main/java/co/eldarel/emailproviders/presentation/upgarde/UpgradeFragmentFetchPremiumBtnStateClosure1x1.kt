/*
 * Makes the submit button interactive or inert by setting its focusable, clickable and enabled
 * flags together from one suspending boolean callback.
 */
package co.eldarel.emailproviders.presentation.upgarde

internal class UpgradeFragmentFetchPremiumBtnStateClosure1x1(
    private val fragment: UpgradeFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        fragment.viewBinding.submitBtn.apply {
            isFocusable = enabled
            isClickable = enabled
            isEnabled = enabled
        }
    }
}
