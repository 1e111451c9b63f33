/*
 * When run as a suspending block, reads the LANGUAGE entry from the view model's
 * sharedPreffLanguage and emits it into _currentLanguage.
 */
package co.eldarel.emailproviders.presentation.main

import kotlinx.coroutines.CoroutineScope

class MainViewModelSharedPreffLanugageListenerClosure1x1(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val savedLang = viewModel.sharedPreffLanguage.getString("LANGUAGE", "")!!
        viewModel._currentLanguage.emit(savedLang)
    }
}
