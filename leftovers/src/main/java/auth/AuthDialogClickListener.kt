/*
 * Forwards any button click to dialog.g with the user id, permissions, token and nullable dates
 * captured at construction, ignoring which button was pressed.
 */
package auth

import permissions.PermissionSet
import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import java.util.Date

class AuthDialogClickListener(
    val dialog: DeviceAuthDialog,
    val userId: String,
    val permissions: PermissionSet,
    val accessToken: String,
    val startDate: Date?,
    val endDate: Date?
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.g(userId, permissions, accessToken, startDate, endDate)
    }
}
