/*
 * Pairs a language code with its display name; LanguageAdapter keys rows on the code.
 */
package co.eldarel.emailproviders.model

data class Language(
    val languageCode: String,
    val language: String
)
