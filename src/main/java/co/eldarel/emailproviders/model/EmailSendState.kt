/*
 * Models the stages of sending an email as a closed set of states.
 */
package co.eldarel.emailproviders.model

sealed class EmailSendState {
    object Idle : EmailSendState()
    object Loading : EmailSendState()
    object Success : EmailSendState()
    /**
     * Only Error carries data.
     */
    data class Error(val message: String) : EmailSendState()
}
