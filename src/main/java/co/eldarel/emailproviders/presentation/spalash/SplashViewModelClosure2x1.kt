/*
 * Forwards each collected Boolean into _isPremium, suspending while that emit suspends.
 */
package co.eldarel.emailproviders.presentation.spalash

import kotlinx.coroutines.flow.FlowCollector

internal class SplashViewModelClosure2x1(
    private val viewModel: SplashViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._isPremium.emit(value)
    }
}
