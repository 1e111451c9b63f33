/*
 * Wraps the generated FragmentChangeBinding.inflate as a plain function value that takes an
 * inflater, an optional parent and an attach flag, so binding creation can be passed around as a
 * lambda.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentChangeBinding

internal object ChangeFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentChangeBinding {
        return FragmentChangeBinding.inflate(inflater, container, attachToRoot)
    }
}
