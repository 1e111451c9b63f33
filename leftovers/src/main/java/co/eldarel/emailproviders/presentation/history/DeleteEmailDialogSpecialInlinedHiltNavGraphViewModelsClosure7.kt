package co.eldarel.emailproviders.presentation.history

import androidx.hilt.navigation.fragment.HiltNavGraphViewModelLazyKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class DeleteEmailDialogSpecialInlinedHiltNavGraphViewModelsClosure7(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return HiltNavGraphViewModelLazyKt.`_access$hiltNavGraphViewModels$lambda_0`(backStackEntryDelegate).defaultViewModelCreationExtras
    }
}
