/*
 * Adapts FragmentEmailBinding.inflate into a three-argument function object, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) factory can build the email screen's binding.
 */
package co.eldarel.emailproviders.presentation.email

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentEmailBinding

internal object EmailFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEmailBinding {
        return FragmentEmailBinding.inflate(inflater, parent, attachToParent)
    }
}
