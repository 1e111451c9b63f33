package co.eldarel.emailproviders.repository.navigation

import android.os.Bundle
import android.util.Log

import co.eldarel.emailproviders.R

import dagger.hilt.android.scopes.ActivityRetainedScoped

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Hilt keeps this instance across configuration changes, so it outlives the Activity that owns the
 * NavController; that is why the controller can be swapped or cleared.
 */
@ActivityRetainedScoped
class AppNavigatorImpl : AppNavigator {

    private val TAG = "AppNavigatorImpl"

    private var navController: NavController? = null

    /**
     * A first call stores the controller. A different instance replaces the old one with a
     * warning. Passing the same instance again does nothing.
     */
    fun setNavController(controller: NavController) {
        if (this.navController == null) {
            this.navController = controller
            Log.d(TAG, "NavController set.")
        } else if (this.navController != controller) {
            Log.w(
                TAG,
                "NavController instance changed! Old: ${this.navController}, New: $controller"
            )
            this.navController = controller
        }
    }


    /**
     * Once cleared, performNavigate throws, the popBackStack overloads return false and
     * navigateForceUpdateToMain does nothing.
     */
    fun clearNavController() {
        this.navController = null
        Log.d(TAG, "NavController cleared.")
    }


    private fun performNavigate(
        actionId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null
    ) {
        // The let block always yields a non-null Int from Log.d or Log.e, so the run branch runs
        // only when navController is null. Navigation errors are logged and swallowed; only a
        // missing controller throws.
        navController?.let { controller ->
            try {
                controller.navigate(actionId, bundle, navOptions)
                Log.d(TAG, "Navigated to action ID: $actionId")
            } catch (e: IllegalArgumentException) {
                Log.e(
                    TAG,
                    "Navigation failed: Invalid action ID $actionId or arguments. Error: ${e.message}",
                    e
                )
            } catch (e: Exception) {
                Log.e(TAG, "Unexpected error during navigation to $actionId: ${e.message}", e)
            }
        } ?: run {
            Log.e(TAG, "Attempted to navigate but NavController is null!")
            throw IllegalStateException("NavController not set on AppNavigator!")
        }
    }

    override fun navigateForceUpdateToMain() {
        // This does nothing when navController is null, unlike the other navigate calls. It acts
        // only while forceUpdateFragment is the current destination.
        navController?.let { controller ->
            if (controller.currentDestination?.id == R.id.forceUpdateFragment) {
                performNavigate(R.id.action_forceUpdateFragment_to_nav_main_graph)
            }
        }
    }

    override fun navigateToTermsOfUse() {
        performNavigate(R.id.action_mainFragment_to_term_of_use)
    }

    override fun navigateToPrivacyPolicy() {
        performNavigate(R.id.action_mainFragment_to_privacy_policy)
    }

    override fun navigateToLanguageSettings() {
        performNavigate(R.id.action_mainFragment_to_language_fragment)
    }

    override fun navigateToVerifyDomain(domain: String) {
        // The destination receives the domain under the "domain" argument key.
        performNavigate(R.id.action_mainFragment_to_verifyDomainFragment,
            Bundle().apply { putString("domain", domain) })
    }

    override fun navigateToBlankAdsFragment() {
        performNavigate(R.id.navigateToBlankAdsFragmentGlobal)

    }

    override fun navigateToPremiumFragment() {
        // This passes a destination ID, not an action ID; NavController.navigate accepts either.
        performNavigate(R.id.premiumFragment)
    }

    override fun popBackStack(): Boolean {
        // A null controller reports false, the same as having nothing to pop.
        val success = navController?.popBackStack() ?: false

        if (success) {
            Log.d(TAG, "Successfully popped back stack.")
        } else {
            Log.d(TAG, "Failed to pop back stack (possibly already at root or NavController null).")
        }
        return success
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean {
        val success = navController?.popBackStack(destinationId, inclusive) ?: false
        if (success) {
            Log.d(
                TAG,
                "Successfully popped back stack to destinationId: $destinationId, inclusive: $inclusive."
            )
        } else {
            Log.d(
                TAG,
                "Failed to pop back stack to destinationId: $destinationId (possibly not found or NavController null)."
            )
        }
        return success
    }

    override fun popBackStack(
        destinationId: Int,
        inclusive: Boolean,
        saveState: Boolean
    ): Boolean {
        val success = navController?.popBackStack(destinationId, inclusive, saveState) ?: false
        if (success) {
            Log.d(
                TAG,
                "Successfully popped back stack to destinationId: $destinationId, " +
                        "inclusive: $inclusive, saveState: $saveState."
            )
        } else {
            Log.d(
                TAG,
                "Failed to pop back stack to destinationId: $destinationId " +
                        "(possibly not found or NavController null)."
            )
        }
        return success
    }

    override fun popToMainFragment(): Boolean {
        // With inclusive false, mainFragment stays on the stack as the top destination.
        val success = popBackStack(R.id.mainFragment, false)

        if (success) {
            Log.d(TAG, "Popped back to MainFragment.")
        } else {
            Log.w(
                TAG,
                "Failed to pop back to MainFragment. It might not be on the back " +
                        "stack, or NavController is null."
            )
        }
        return success
    }
}
