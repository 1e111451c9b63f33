/*
 * Carries corrected email text plus a list of recommendation strings.
 */
package co.eldarel.emailproviders.model.ai

data class EmailContent(
    val corrected_text: String,
    val recommendations: List<String>
)
