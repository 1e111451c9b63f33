/*
 * Pairs a list of mailboxes with a count held as a string.
 */
package co.eldarel.emailproviders.model.mail

data class AppEmailResponse(
    val emailCount: String,
    val appEmails: List<AppEmail>
)
