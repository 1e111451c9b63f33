/*
 * Inflates the templates request screen's view binding through a function object that takes an
 * inflater, an optional parent and an attach flag, so callers can pass inflation around as a
 * value.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentTemplatesRequestBinding

internal object TemplatesRequestFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentTemplatesRequestBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentTemplatesRequestBinding =
        FragmentTemplatesRequestBinding.inflate(inflater, container, attachToParent)
}
