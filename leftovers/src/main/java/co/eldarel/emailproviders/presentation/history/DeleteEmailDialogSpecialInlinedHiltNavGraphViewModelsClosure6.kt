package co.eldarel.emailproviders.presentation.history

import androidx.hilt.navigation.fragment.HiltNavGraphViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class DeleteEmailDialogSpecialInlinedHiltNavGraphViewModelsClosure6(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return HiltNavGraphViewModelLazyKt.`_access$hiltNavGraphViewModels$lambda_0`(backStackEntryDelegate).viewModelStore
    }
}
