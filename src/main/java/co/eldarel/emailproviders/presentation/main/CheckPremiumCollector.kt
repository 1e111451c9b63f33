/*
 * Sends the current purchase state to the premium check and mirrors its answer locally: each
 * successful result updates the stored premium flag, then the view model's premium state and info,
 * while failures are only logged.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.flow.collectLatest

class CheckPremiumCollector(private val viewModel: MainViewModel) : suspend (List<Purchase>) -> Unit {
    override suspend operator fun invoke(purchases: List<Purchase>) {
        try {
            // Pending purchases are skipped; with none purchased, plan ID and token are sent as
            // null.
            val activePurchase = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            val requestPlanId = activePurchase?.products?.firstOrNull()
            val purchaseToken = activePurchase?.purchaseToken
            val countryCode = java.util.Locale.getDefault().country

            viewModel.imeiAuthRepository.checkPremium(
                requestPlanId,
                purchaseToken,
                countryCode
            ).collectLatest { result ->
                result.onSuccess { premiumData ->
                    viewModel.premiumDataStore.setPremiumStatus(premiumData.isPremium)
                    viewModel._isPremium.value = premiumData.isPremium
                    viewModel._premiumInfo.value = premiumData.premiumInfo
                }.onFailure { error ->
                    Log.e("MainViewModel", "checkPremium failed: ${error.message}")
                }
            }
        } catch (e: Exception) {
            // Exceptions from starting or collecting the check are logged and swallowed.
            Log.e("MainViewModel", "checkPremium error: ${e.message}")
        }
    }
}
