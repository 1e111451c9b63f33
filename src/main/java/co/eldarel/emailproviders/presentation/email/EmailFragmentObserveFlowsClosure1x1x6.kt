/*
 * Keeps exactly one of the two layouts visible from the mainNewLayoutState flag. True shows
 * mainLayout and hides newLayout, and false does the reverse.
 */
package co.eldarel.emailproviders.presentation.email

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class EmailFragmentObserveFlowsClosure1x1x6(
    private val fragment: EmailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.mainNewLayoutState.collect { value: Boolean ->
            when {
                value -> {
                    fragment.viewBinding.mainLayout.visibility = View.VISIBLE
                    // GONE rather than INVISIBLE takes the hidden layout out of measurement, so it
                    // uses no space.
                    fragment.viewBinding.newLayout.visibility = View.GONE
                }

                else -> {
                    fragment.viewBinding.mainLayout.visibility = View.GONE
                    fragment.viewBinding.newLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
