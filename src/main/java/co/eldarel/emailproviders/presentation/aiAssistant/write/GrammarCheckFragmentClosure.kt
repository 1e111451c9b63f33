/*
 * Acts as a function that inflates a FragmentGrammarCheckBinding, passing the inflater, optional
 * parent and attach flag straight to the binding's inflate method.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentGrammarCheckBinding

internal object GrammarCheckFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentGrammarCheckBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentGrammarCheckBinding.inflate(inflater, parent, attachToParent)
}
