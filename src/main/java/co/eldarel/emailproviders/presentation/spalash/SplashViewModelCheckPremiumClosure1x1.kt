/*
 * Handles one premium check result. On success it stores the flag in premiumDataStore, mirrors it
 * into _isPremium, then passes update to checkForceUpdate. On failure it only logs, leaving
 * premium state unchanged.
 */
package co.eldarel.emailproviders.presentation.spalash

import android.util.Log
import co.eldarel.emailproviders.model.auth.PremiumCheckDto

internal class SplashViewModelCheckPremiumClosure1x1(
    private val viewModel: SplashViewModel
) : suspend (Result<PremiumCheckDto>) -> Unit {
    override suspend fun invoke(result: Result<PremiumCheckDto>) {
        result.onSuccess { premiumData ->
            viewModel.premiumDataStore.setPremiumStatus(premiumData.isPremium)
            viewModel._isPremium.value = premiumData.isPremium
            viewModel.checkForceUpdate(premiumData.update)
        }.onFailure { error ->
            Log.e("SplashViewModel", "checkPremium failed: ${error.message}")
        }
    }
}
