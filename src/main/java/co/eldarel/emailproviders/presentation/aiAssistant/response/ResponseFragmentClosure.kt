/*
 * Wraps the generated binding's inflate call as a plain three-argument function value. Code that
 * expects a (LayoutInflater, ViewGroup?, Boolean) -> FragmentResponseBinding factory can then take
 * this singleton.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentResponseBinding

internal object ResponseFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentResponseBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): FragmentResponseBinding {
        return FragmentResponseBinding.inflate(
            layoutInflater, viewGroup, attach
        )
    }
}
