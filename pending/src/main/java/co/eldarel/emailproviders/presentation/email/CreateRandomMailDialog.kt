package co.eldarel.emailproviders.presentation.email

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.eldarel.emailproviders.databinding.FragmentRandomDialogBinding

class CreateRandomMailDialog : Fragment() {

    internal var viewBinding: FragmentRandomDialogBinding by autoCleaned()
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRandomDialogBinding =
        CreateRandomMailDialogClosure

}
