/*
 * Shows one saved AI email response in a bottom sheet and offers copy, share, send-by-email and
 * rating or report actions on it. The view model is scoped to the main navigation graph, so this
 * dialog works on the same instance as the other screens in that graph. Once the view exists, the
 * text shown comes from the view model's selected response, and the buttons read that text back
 * out of the message field. When the view is destroyed, the dialog reports its closing back to the
 * view model.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseDialogFragment
import co.eldarel.emailproviders.databinding.FragmentHistoryDialogBinding
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryDialogFragment :
    BaseDialogFragment<AiMainViewModel, FragmentHistoryDialogBinding>(
        FragmentHistoryDialogBinding::inflate
    ) {

    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet view and its behavior exist only once the dialog is shown, so sizing and
        // background are applied in the show listener, and behavior is set only there.
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                behavior = BottomSheetBehavior.from(bottomSheet)

                // Peek at 80% of the screen height
                val displayMetrics = requireContext().resources.displayMetrics
                // For example, a 2000 px tall screen gives a peek height of 1600 px.
                val height = (displayMetrics.heightPixels * 0.8).toInt()
                behavior.peekHeight = height

                bottomSheet.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.server_list_background
                )

                // Collapsed means the sheet opens at the peek height set above.
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.closeAiHistoryDialog()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        fetchAiEmailResponse()
        setUpBtn()
    }

    private fun fetchAiEmailResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block on each new value, and a null value leaves
            // the last shown text in place.
            viewModel.selectedResponseDb.collectLatest { state ->
                state?.let {
                    viewBinding.messageText.setText(it.response)
                    // The title is the subject line pulled out of the same response text.
                    viewBinding.title.setText(extractSubject(it.response))
                }
            }
        }
    }

    private fun setUpBtn() {
        viewBinding.copyBtn.setOnClickListener {
            val clipboardText = viewBinding.messageText.text.toString()
            viewModel.copyText(clipboardText)
        }

        viewBinding.shareAppBtn.setOnClickListener { viewModel.shareApp(this.requireContext()) }

        viewBinding.sendBtn.setOnClickListener {
            val text = viewBinding.messageText.text.toString()
            sendToEmailsApp(text)
        }

        // Only ratings the user sets below five stars open the report dialog, and rating changes
        // made in code are ignored.
        viewBinding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating < 5f) {
                viewModel.showReportDialogState()
            }
        }

        viewBinding.btnReport.setOnClickListener {
            viewModel.showReportDialogState()
        }
    }

    fun extractSubject(input: String): String {
        // The lookbehind captures the lazy text after "Subject:" up to the first newline or the
        // end, so "Subject: Hi\nBody" gives "Hi".
        val pattern = Pattern.compile("(?<=Subject:)(.*?)(\\n|$)")
        val matcher = pattern.matcher(input)
        return if (matcher.find()) {
            matcher.group(1)?.trim() ?: input.trim()
        } else {
            // With no subject marker, the whole trimmed input becomes the title.
            input.trim()
        }
    }

    fun sendToEmailsApp(text: String) {
        // The first line becomes the subject and the rest becomes the body, so "Hi\nA\nB" gives
        // subject "Hi" and body "A\nB".
        val lines = text.split("\n")
        val subject = lines.firstOrNull() ?: ""
        val emailBody = lines.drop(1).joinToString("\n")

        val intent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, emailBody)
        }

        // If starting the chooser throws, the error is logged and a no-app toast is shown instead.
        try {
            requireContext().startActivity(Intent.createChooser(intent, "Send email via"))
        } catch (e: Exception) {
            Log.d("SendtoEmail", e.message.toString())
            Toast.makeText(context, R.string.no_app_available, Toast.LENGTH_SHORT).show()
        }
    }
}
