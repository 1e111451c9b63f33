/*
 * Reads the saved language under "LANGUAGE" and emits it to _currentLanguage. With nothing saved,
 * the default empty string is emitted.
 */
package co.eldarel.emailproviders.presentation.spalash

import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelSharedPreffLanugageListenerClosure1x1(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val savedLang = viewModel.sharedPreffLanguage.getString("LANGUAGE", "")!!
        viewModel._currentLanguage.emit(savedLang)
    }
}
