/*
 * Acts as a suspend function taking a CoroutineScope; it ignores the scope and makes the
 * fragment's aiCheck view visible.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class GrammarCheckFragmentSetUpCheckButtonClosure1x2x1(private val fragment: GrammarCheckFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(value: CoroutineScope) {
        fragment.viewBinding.aiCheck.visibility = View.VISIBLE
    }
}
