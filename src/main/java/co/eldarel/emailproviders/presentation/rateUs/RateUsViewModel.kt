/*
 * Holds the star rating picked in the rate-us dialog as a read-only state flow that starts at 5,
 * and each setUpRateStars call replaces it.
 */
package co.eldarel.emailproviders.presentation.rateUs

import android.content.Context
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RateUsViewModel @Inject constructor(
    @ApplicationContext private val context: Context
): BaseViewModel() {

    /**
     * Observers see five stars until a rating is set.
     */
    private val _rateUsStars = MutableStateFlow(5)
    val rateUsStars = _rateUsStars.asStateFlow()

    fun setUpRateStars(stars: Int) {
        // The emit runs in viewModelScope, so it is dropped once the view model is cleared, and
        // StateFlow does not re-deliver a value equal to the current one.
        viewModelScope.launch { _rateUsStars.emit(stars) }
    }
}
