/*
 * Groups an id, an integer icon and three strings as one value.
 */
package co.eldarel.emailproviders.model.ai.templates

data class TemplateItem(val id: Int, val icon: Int, val coverText: String, val chilledText: String, val templateText: String)
