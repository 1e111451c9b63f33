/*
 * Inflates the upgrade screen's view binding through a singleton function object that passes its
 * three arguments straight to the generated inflate call.
 */
package co.eldarel.emailproviders.presentation.upgarde

import android.view.LayoutInflater
import android.view.ViewGroup

import co.eldarel.emailproviders.databinding.FragmentUpgradeBinding

internal object UpgradeFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpgradeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentUpgradeBinding.inflate(inflater, parent, attachToParent)
}
