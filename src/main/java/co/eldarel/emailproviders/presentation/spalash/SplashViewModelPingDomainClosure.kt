/*
 * Checks whether one domain answers within 3000 ms through InetAddress.isReachable and only logs
 * the outcome; nothing is returned or stored. A failed lookup or network error arrives as an
 * IOException and is logged as an error.
 */
package co.eldarel.emailproviders.presentation.spalash

import android.util.Log
import java.io.IOException
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelPingDomainClosure(
    private val domain: String,
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val reachable = InetAddress.getByName(domain).isReachable(3000)
            Log.d("SplashViewModel", "pingDomain $domain: $reachable")
        } catch (e: IOException) {
            Log.e("SplashViewModel", "pingDomain $domain: ${e.message}")
        }
    }
}
