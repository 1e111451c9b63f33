/*
 * Sends each connectivity result to _isConnected and then to _isInternateConnected, suspending
 * while either emit suspends.
 */
package co.eldarel.emailproviders.presentation.spalash

internal class SplashViewModelCheckInternetConnectionClosure1x1(
    private val viewModel: SplashViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(connected: Boolean) {
        viewModel._isConnected.emit(connected)
        viewModel._isInternateConnected.emit(connected)
    }
}
