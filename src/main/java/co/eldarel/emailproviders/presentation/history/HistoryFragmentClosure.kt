package co.eldarel.emailproviders.presentation.history

import android.view.LayoutInflater
import android.view.ViewGroup
import co.eldarel.emailproviders.databinding.FragmentInboxBinding

internal object HistoryFragmentClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInboxBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentInboxBinding =
        FragmentInboxBinding.inflate(p1, p2, p3)
}
