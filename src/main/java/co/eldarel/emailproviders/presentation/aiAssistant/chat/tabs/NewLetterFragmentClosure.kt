/*
 * Wraps FragmentNewLetterBinding.inflate in a three-argument function object, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) factory can inflate the new-letter layout.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentNewLetterBinding

internal object NewLetterFragmentClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNewLetterBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNewLetterBinding = FragmentNewLetterBinding.inflate(inflater, parent, attachToParent)
}
