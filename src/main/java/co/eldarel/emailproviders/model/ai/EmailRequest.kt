/*
 * Settings for an email text request; length may be left null.
 */
package co.eldarel.emailproviders.model.ai

data class EmailRequest(
    val prompt: String,
    val type: String,
    val tone: String,
    val length: Int? = null,
    val use_emoji: String,
    val language: String
)
