/*
 * Supplies the details screen's generated view-binding inflate function as a reusable function
 * value.
 */
package co.eldarel.emailproviders.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.ActivityDetailsBinding

/**
 * Delegation forwards every argument unchanged to ActivityDetailsBinding.inflate.
 */
internal object ActivityDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ActivityDetailsBinding by ActivityDetailsBinding::inflate
