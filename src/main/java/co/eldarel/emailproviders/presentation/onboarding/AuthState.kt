/*
 * Models onboarding sign-in as idle, loading, success, or an error carrying a message.
 */
package co.eldarel.emailproviders.presentation.onboarding

sealed class AuthState {
    object Idle : AuthState()
    object Loading : AuthState()
    object Success : AuthState()
    data class Error(val message: String) : AuthState()
}
