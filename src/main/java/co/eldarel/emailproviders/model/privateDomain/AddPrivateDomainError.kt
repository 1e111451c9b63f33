/*
 * Maps an HTTP status code and message to a fixed set of add-domain error cases, each carrying a
 * title and a message string resource for display. The companion's from picks the case, and
 * Unknown alone keeps the raw message text.
 */
package co.eldarel.emailproviders.model.privateDomain

import co.eldarel.emailproviders.R

sealed class AddPrivateDomainError(
    val titleRes: Int,
    val messageRes: Int
) {
    data object TokenVerifyError          : AddPrivateDomainError(R.string.error_dialog_title, R.string.error_token_verify)

    data object DomainAlreadyExists       : AddPrivateDomainError(R.string.error_dialog_title, R.string.error_domain_already_exists)
    data object InvalidApiKey             : AddPrivateDomainError(R.string.error_dialog_title, R.string.error_invalid_api_key)
    data object UserNotFound              : AddPrivateDomainError(R.string.error_dialog_title, R.string.error_user_not_found)
    /**
     * This is the only case that uses the limit title instead of the generic error title.
     */
    data object NotPremium                : AddPrivateDomainError(R.string.error_limit_title,  R.string.error_not_premium)
    data object ServerError               : AddPrivateDomainError(R.string.error_dialog_title, R.string.error_server)

    class Unknown(val message: String) : AddPrivateDomainError(R.string.error_dialog_title, R.string.error_unknown)

    companion object {
        /**
         * Checks run top to bottom, so a 401 whose message names neither phrase falls through to
         * Unknown; for example, from(401, "expired") gives Unknown("expired").
         */
        fun from(code: Int, message: String): AddPrivateDomainError = when {
            // Matching ignores case and needs only a substring, so "invalid api key supplied" also
            // maps to InvalidApiKey.
            code == 401 && message.contains("Invalid API key", ignoreCase = true)  -> InvalidApiKey
            code == 401 && message.contains("TOKEN VERIFY",    ignoreCase = true)  -> TokenVerifyError
            code == 404                                                            -> UserNotFound
            code == 403                                                            -> NotPremium
            code == 409                                                            -> DomainAlreadyExists
            code == 500                                                            -> ServerError
            else                                                                   -> Unknown(message)
        }
    }
}
