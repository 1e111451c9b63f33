/*
 * Turns a status code and server message into one error case, each carrying string resources for a
 * dialog title and body.
 */
package co.eldarel.emailproviders.model.mail

import co.eldarel.emailproviders.R

sealed class CreateEmailError(val titleRes: Int, val messageRes: Int) {
    data object EmailAlreadyExists :
        CreateEmailError(R.string.error_dialog_title, R.string.error_email_already_exists)
    data object ForbiddenMailbox :
        CreateEmailError(R.string.error_dialog_title, R.string.error_forbidden_mailbox)
    data object FreeLimitReached :
        CreateEmailError(R.string.error_limit_title, R.string.error_free_limit_reached)
    data object PremiumLimitReached :
        CreateEmailError(R.string.error_limit_title, R.string.error_premium_limit_reached)
    /**
     * The only case that keeps the raw message text.
     */
    class Unknown(val message: String) :
        CreateEmailError(R.string.error_dialog_title, R.string.error_unknown)

    companion object {
        /**
         * Branches are tried in order, so the first match wins; e.g. from(403, "Non-premium user")
         * yields FreeLimitReached.
         */
        fun from(code: Int, message: String): CreateEmailError = when {
            // Code 409 always maps here, and the phrase matches under any code.
            code == 409 || message.contains("already created by another", ignoreCase = true) ->
                EmailAlreadyExists
            code == 403 && message.contains("Email already exist", ignoreCase = true) ->
                ForbiddenMailbox
            code == 403 && message.contains("Non-premium", ignoreCase = true) ->
                FreeLimitReached
            code == 403 && message.contains("Premium users are limited", ignoreCase = true) ->
                PremiumLimitReached
            else -> Unknown(message)
        }
    }
}
