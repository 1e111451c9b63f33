/*
 * Pairs a fragment name with a tab title and an integer icon.
 */
package co.eldarel.emailproviders.model

data class MenuTab(
    val fragmentName: String,
    val title: String,
    val icon: Int
)
