/*
 * Screen indicator states: Idle, or Error carrying a message that may be null.
 */
package co.eldarel.emailproviders.core

sealed class IndicatorState {
    object Idle : IndicatorState()

    data class Error(val message: String?) : IndicatorState()
}
