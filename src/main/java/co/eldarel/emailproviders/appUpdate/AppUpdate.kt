/*
 * Runs the Play in-app update flow in flexible mode: checkForAppUpdates starts a background
 * download when one is available, and setupAppUpdateListeners offers a restart once the download
 * finishes. One listener is kept in a file-level variable shared by all callers.
 * setupAppUpdateListeners replaces it and unregisterAppUpdateListeners removes it, so calls come
 * in setup and unregister pairs.
 */
package co.eldarel.emailproviders.appUpdate

import android.app.Activity
import android.util.Log

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * At most one listener is held; a new setup unregisters the old one first so listeners do not pile
 * up.
 */
private var installStateUpdatedListener: InstallStateUpdatedListener? = null

/* Play in-app update: a flexible update downloads in the background, then asks for a restart */
fun checkForAppUpdates(activity: Activity, appUpdateManager: AppUpdateManager) {
    // The update info arrives asynchronously. Nothing starts unless an update is available and
    // flexible updates are allowed, and a failed lookup is only logged.
    appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            appUpdateManager.startUpdateFlow(
                info,
                activity,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
            )
        }
    }.addOnFailureListener {
        Log.d("AppUpdate", "checkForAppUpdates: ${it.message}")
    }
}

fun setupAppUpdateListeners(activity: Activity, appUpdateManager: AppUpdateManager) {
    unregisterAppUpdateListeners(activity, appUpdateManager)
    val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar(activity, appUpdateManager)
        }
    }
    installStateUpdatedListener = listener
    appUpdateManager.registerListener(listener)

    // An update downloaded while the app was in the background still waits for its restart
    appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar(activity, appUpdateManager)
        }
    }
}

fun unregisterAppUpdateListeners(activity: Activity, appUpdateManager: AppUpdateManager) {
    installStateUpdatedListener?.let { appUpdateManager.unregisterListener(it) }
    installStateUpdatedListener = null
}

private fun showRestartSnackbar(activity: Activity, appUpdateManager: AppUpdateManager) {
    // LENGTH_INDEFINITE keeps the prompt up until the user acts; Restart calls completeUpdate,
    // which installs the downloaded update and restarts the app.
    Snackbar.make(
        activity.window.decorView,
        "An update has just been downloaded.",
        Snackbar.LENGTH_INDEFINITE
    ).setAction("Restart") {
        appUpdateManager.completeUpdate()
    }.show()
}
