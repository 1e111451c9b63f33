/*
 * Inflates the inbox layout binding from an inflater, optional parent and attach flag, packaged as
 * one three-argument function object.
 */
package co.eldarel.emailproviders.presentation.history

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentInboxBinding

internal object HistoryFragmentClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInboxBinding> {
    /**
     * Arguments pass straight to the generated inflate, so attachToParent has effect only when
     * parent is non-null.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInboxBinding =
        FragmentInboxBinding.inflate(inflater, parent, attachToParent)
}
