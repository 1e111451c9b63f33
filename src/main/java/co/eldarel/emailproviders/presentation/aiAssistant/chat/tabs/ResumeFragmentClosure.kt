/*
 * Wraps FragmentResumeBinding.inflate in a three-argument function object, so code that expects an
 * (inflater, parent, attach) factory can build the resume screen's view binding.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentResumeBinding
import kotlin.jvm.functions.Function3

internal object ResumeFragmentClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentResumeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentResumeBinding {
        // The parent may be null, and attachToParent is passed through unchanged.
        return FragmentResumeBinding.inflate(inflater, parent, attachToParent)
    }
}
