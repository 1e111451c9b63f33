/*
 * Shows a modal error dialog whose icon, title, message and optional action-button label are
 * resource IDs kept in the fragment arguments, so they survive fragment recreation. The companion
 * factories build those arguments, either from raw IDs or by mapping a private-domain or
 * email-creation error to an icon and label. onViewCreated reads the arguments back and binds
 * them, and onStart sizes the window. Callers pass their callbacks through setup after creating
 * the instance. The callbacks live only in fields, so they are lost if the system recreates the
 * fragment, and they are cleared in onDestroyView.
 */
package co.eldarel.emailproviders.presentation.email

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.DialogEmailErrorBinding
import co.eldarel.emailproviders.model.mail.CreateEmailError
import co.eldarel.emailproviders.model.privateDomain.AddPrivateDomainError

class EmailErrorDialogFragment : DialogFragment() {

    private var _binding: DialogEmailErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws if it is
     * read outside that span.
     */
    private val binding get() = _binding!!

    private var onDismissed: (() -> Unit)? = null
    private var onActionClicked: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogEmailErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the lambdas here keeps the fragment from holding on to whatever the caller
        // captured once the view is gone.
        onDismissed = null
        onActionClicked = null
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the close button, the action button and back or
        // outside taps, so onDismissed also fires when the action is chosen.
        onDismissed?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Transparent background, 85% of the screen width
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // For example, on a 1080-pixel-wide screen the width is 1080 × 0.85 = 918 pixels, and
            // the height follows the content.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.85).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()

        val iconRes = args.getInt(ARG_ICON_RES)
        val titleRes = args.getInt(ARG_TITLE_RES)
        val messageRes = args.getInt(ARG_MESSAGE_RES)

        binding.ivIcon.setImageResource(iconRes)
        binding.tvTitle.setText(titleRes)
        binding.tvMessage.setText(messageRes)

        // 0 is never a valid resource ID, so it means no custom label was given, and the button
        // keeps the text from its layout.
        val buttonTextRes = args.getInt(ARG_BUTTON_TEXT, 0)
        if (buttonTextRes != 0) {
            binding.btnOkay.setText(buttonTextRes)
        }

        binding.btnClose.setOnClickListener { dismiss() }

        binding.btnOkay.setOnClickListener {
            // The dialog is dismissed first, so the action callback runs while the dialog is
            // already closing.
            dismiss()
            onActionClicked?.invoke()
        }
    }

    fun setup(onDismissed: () -> Unit, onActionClicked: (() -> Unit)? = null) {
        this.onDismissed = onDismissed
        this.onActionClicked = onActionClicked
    }

    companion object {
        const val TAG = "EmailErrorDialogFragment"

        private const val ARG_ICON_RES = "icon_res"
        private const val ARG_TITLE_RES = "title_res"
        private const val ARG_MESSAGE_RES = "message_res"
        private const val ARG_BUTTON_TEXT = "button_text"

        /**
         * The button key is written only for a nonzero ID, which matches the 0 default that
         * onViewCreated reads.
         */
        fun newInstance(iconRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int = 0): EmailErrorDialogFragment =
            EmailErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ICON_RES, iconRes)
                    putInt(ARG_TITLE_RES, titleRes)
                    putInt(ARG_MESSAGE_RES, messageRes)
                    if (buttonTextRes != 0) {
                        putInt(ARG_BUTTON_TEXT, buttonTextRes)
                    }
                }
            }

        /**
         * Only NotPremium gets the crown icon and the upgrade label; every other error gets the
         * warning icon and the default button text.
         */
        fun newInstance(error: AddPrivateDomainError): EmailErrorDialogFragment {
            val isNotPremium = error is AddPrivateDomainError.NotPremium
            val iconRes = if (isNotPremium) R.drawable.ic_crown else R.drawable.ic_email_warning
            return EmailErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ICON_RES, iconRes)
                    putInt(ARG_TITLE_RES, error.titleRes)
                    putInt(ARG_MESSAGE_RES, error.messageRes)
                    if (isNotPremium) {
                        putInt(ARG_BUTTON_TEXT, R.string.upgarde_to_premium)
                    }
                }
            }
        }

        fun newInstance(error: CreateEmailError): EmailErrorDialogFragment {
            // Both limit errors share the limit icon and all others use the warning icon; no case
            // sets a custom button label.
            val iconRes = when (error) {
                is CreateEmailError.FreeLimitReached,
                is CreateEmailError.PremiumLimitReached,
                    -> R.drawable.ic_email_limit

                else -> R.drawable.ic_email_warning
            }
            return EmailErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ICON_RES, iconRes)
                    putInt(ARG_TITLE_RES, error.titleRes)
                    putInt(ARG_MESSAGE_RES, error.messageRes)
                }
            }
        }
    }
}
