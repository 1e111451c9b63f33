/*
 * Navigation commands that the app's code issues through one interface. The pop methods return a
 * Boolean, and the overloads add a destination id, inclusiveness and state saving.
 */
package co.eldarel.emailproviders.repository.navigation

interface AppNavigator {
    fun navigateForceUpdateToMain()
    fun navigateToTermsOfUse()
    fun navigateToPrivacyPolicy()
    fun navigateToLanguageSettings()
    fun navigateToVerifyDomain(domain: String)
    fun navigateToBlankAdsFragment()
    fun navigateToPremiumFragment()
    fun popBackStack(): Boolean
    fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean
    fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean
    fun popToMainFragment(): Boolean
}
