/*
 * Pairs an integer id with a text string as one value.
 */
package co.eldarel.emailproviders.model.ai.templates

data class TamplateParentItem(val id: Int, val text: String)
