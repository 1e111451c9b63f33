/*
 * Logs each premium-status value it receives under the MainViewModel tag.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import android.util.Log

internal class AiMainViewModelIsPremiumClosure : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        Log.d("MainViewModel", "Premium updated: $premium")
    }
}
