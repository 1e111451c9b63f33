/*
 * Routes a dialog button click by handlerId, so one listener class can serve several dialogs: 0
 * and 1 go to FeedBackFragment handlers, and any other value works on a DeviceAuthDialog.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.facebook.login.DeviceAuthDialog

class DialogClickHandler(
    val owner: Fragment,
    val handlerId: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (handlerId) {
            0 -> {
                FeedBackFragment.onSettingsButtonClicked(owner as FeedBackFragment, dialog, which)
            }

            1 -> {
                FeedBackFragment.onRationaleOkClicked(owner as FeedBackFragment, dialog, which)
            }

            else -> {
                // Any handlerId other than 0 or 1 needs owner to be a DeviceAuthDialog; any other
                // owner makes this cast throw ClassCastException.
                val fragment = owner as DeviceAuthDialog
                val root = fragment.h(false)
                fragment.dialog?.setContentView(root)
                val request = fragment.z
                if (request != null) {
                    fragment.o(request)
                }
            }
        }
    }
}
