/*
 * Function object with the same three-argument shape as FragmentMainBinding.inflate, so
 * MainFragment's view binding can be created wherever a binding factory of that type is accepted.
 */
package co.eldarel.emailproviders.presentation.main

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentMainBinding

internal object MainFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, attachToRoot)
    }

}
