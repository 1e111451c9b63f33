/*
 * Inflates FragmentRandomDialogBinding with the given parent and attach flag. It is the factory
 * handed to BaseDialogFragment, and the same object is kept in the dialog's bindingInflater field.
 */
package co.eldarel.emailproviders.presentation.email

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentRandomDialogBinding

internal object CreateRandomMailDialogClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRandomDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRandomDialogBinding = FragmentRandomDialogBinding.inflate(inflater, parent, attachToParent)
}
