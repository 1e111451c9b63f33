/*
 * Shows a dialog for reporting an AI response and emails that report over SMTP. The user ticks
 * reason checkboxes and types feedback. On submit, the reasons, star rating, premium flag, device
 * details, feedback and AI response text are built into one message and sent on a background
 * thread. A view model shared across the nav graph holds the submit-button flag, rating, premium
 * state, response text and dialog visibility. A contact view model supplies the mail settings that
 * sendMail needs, so those settings must have arrived before the user submits.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.AiReportLayoutBinding
import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.contactUs.ContactViewModel
import co.eldarel.emailproviders.util.combineReasons

import dagger.hilt.android.AndroidEntryPoint

import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport

import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.util.Properties

@AndroidEntryPoint
class ReportDialogFragment :
    co.eldarel.emailproviders.core.BaseDialogFragment<AiMainViewModel, AiReportLayoutBinding>(
        AiReportLayoutBinding::inflate
    ) {

    /**
     * Scoped to nav_main_graph, so this is the same instance every destination asking for that
     * graph scope gets, and its state outlives this dialog's view.
     */
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val contactViewModel: ContactViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Assigned only by settingsApiCollect; sendMail reads it, and a lateinit read before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var settings: SettingsApi


    /**
     * All four button properties change together, so a disabled button both shows the disabled
     * drawable and ignores taps and focus.
     */
    private fun fetchSubmitBtnState() {
        lifecycleScope.launch {
            viewModel.submitReportBtn.collectLatest { isEnable ->
                if (isEnable) {
                    viewBinding.buttonYes.setBackgroundResource(R.drawable.rounded_bg)
                    viewBinding.buttonYes.isClickable = true
                    viewBinding.buttonYes.isFocusable = true
                    viewBinding.buttonYes.isEnabled = true
                } else {
                    viewBinding.buttonYes.setBackgroundResource(R.drawable.report_disable_btn)
                    viewBinding.buttonYes.isClickable = false
                    viewBinding.buttonYes.isFocusable = false
                    viewBinding.buttonYes.isEnabled = false

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.reportText.setText("")
    }

    /**
     * The shared view model outlives this view, so its dialog flag and submit flag are reset here;
     * otherwise the next opening would start with submit enabled over an empty text box.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.hideReportDialogState()
        viewModel.disableReportSubmitBtn()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {


        // Started first so the mail settings can load while the user is still filling in the form.
        settingsApiCollect()

        setUpSubmitBtn()
        setUpCloseBtn()
        fetchSubmitBtnState()
        messageTextChange()
    }

    private fun messageTextChange() {
        viewBinding.reportText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("CountCharResp", "beforeTextChanged start $s")
                Log.d("CountCharResp", "beforeTextChanged count $count")
                Log.d("CountCharResp", "beforeTextChanged after $count")

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("CountCharResp", "onTextChanged start $count")
                Log.d("CountCharResp", "onTextChanged before $count")
                Log.d("CountCharResp", "onTextChanged count $count")

            }

            // Submit is enabled only for non-empty text: typing "a" gives length 1 and enables it,
            // and deleting back to "" gives 0 and disables it; a null Editable leaves the state
            // unchanged.
            override fun afterTextChanged(s: Editable?) {
                val charNumber = s?.length
                Log.d("CountCharResp", "afterTextChanged start $s")
                Log.d("CountCharResp", "afterTextChanged before $s")
                Log.d("CountCharResp", "afterTextChanged count $charNumber")
                if (charNumber != null) {
                    if (charNumber > 0) {
                        viewModel.enableReportSubmitBtn()
                        Log.d("responseFragment", charNumber.toString())

                    } else {
                        viewModel.disableReportSubmitBtn()
                    }
                }

            }

        })
    }

    /**
     * Builds an authenticated STARTTLS session from the stored settings. A port string that is not
     * numeric throws NumberFormatException here, on the calling thread, before any coroutine
     * starts.
     */
    private fun sendMail(etSubject: String, etMessage: String) {


        val properties: Properties = Properties()
        properties["mail.smtp.auth"] = "true"
        properties["mail.smtp.starttls.enable"] = "true"
        properties["mail.smtp.host"] = settings.mailHost.trim()
        properties["mail.smtp.port"] = settings.mailPort.trim().toInt()

        // Credentials are read from settings only when the transport asks for them.
        val auth = object : Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication {
                val username = settings.mailUsername.trim()
                val password = settings.mailPassword.trim()
                return PasswordAuthentication(username, password)
            }
        }
        val session: Session = Session.getInstance(properties, auth)

        // Transport.send blocks on the network, so the whole message build and send runs on the IO
        // dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val email = MimeMessage(session)
                email.setFrom(InternetAddress(settings.mailUsername))
                email.setRecipient(Message.RecipientType.TO, InternetAddress(settings.mailTo))
                email.subject = etSubject
                email.setText(etMessage)

                val attachmentPart = MimeBodyPart()
                attachmentPart.setText(etMessage)
                val multipart = MimeMultipart()
                multipart.addBodyPart(attachmentPart)
                // Setting the multipart content replaces the plain text set above, so the message
                // goes out as a one-part multipart holding etMessage.
                email.setContent(multipart)

                Transport.send(email)
            } catch (e: MessagingException) {
                // A failed send is only logged; the dialog has already been hidden by the click
                // handler whatever the outcome.
                Log.e("sendMail", "Report could not be sent", e)
            }
        }
    }

    private fun setUpCloseBtn() {
        viewBinding.buttonNo.setOnClickListener {
            viewModel.hideReportDialogState()
        }
        viewBinding.closeButton.setOnClickListener {
            viewModel.hideReportDialogState()
        }
    }

    /**
     * Reasons are gathered in fixed checkbox order, so ticking Spam and Offensive yields the
     * Offensive label first, then the Spam label. They are stored in the view model and read back
     * from there for formatting.
     */
    private fun setUpSubmitBtn() {
        viewBinding.buttonYes.setOnClickListener {
            val checkedCheckboxes = mutableListOf<String>()
            if (viewBinding.checkOffensive.isChecked) {
                checkedCheckboxes.add(viewBinding.checkOffensive.text.toString())
            }
            if (viewBinding.checkMisleading.isChecked) {
                checkedCheckboxes.add(viewBinding.checkMisleading.text.toString())
            }
            if (viewBinding.checkSensitive.isChecked) {
                checkedCheckboxes.add(viewBinding.checkSensitive.text.toString())
            }
            if (viewBinding.checkSpam.isChecked) {
                checkedCheckboxes.add(viewBinding.checkSpam.text.toString())
            }
            if (viewBinding.checkOther.isChecked) {
                checkedCheckboxes.add(viewBinding.checkOther.text.toString())
            }

            viewModel.setSelectedReasons(checkedCheckboxes)
            //combining checkbox reason list
            val formattedReasons =
                combineReasons(viewModel.selectedReasons.value)
            // The rating goes into the subject, so 4 stars gives "Rate Response 4-STARS".
            val rateBar = "Rate Response ${viewModel.rateBarStars.value}-STARS"
            val model = android.os.Build.MANUFACTURER
            val modelName = android.os.Build.MODEL
            val buildVersion = android.os.Build.VERSION.RELEASE
            val buildVersionSdk = android.os.Build.VERSION.SDK_INT
            val isPremiumUser = viewModel.isPremium.value
            val feedback = viewBinding.reportText.text
            val aiResponse = viewModel.changeText.value

            // The body lists the device maker and model, the release and SDK level, the premium
            // flag, the reasons, the feedback and then the AI response, each on its own labelled
            // line.
            sendMail(
                rateBar, "Model: ${model}, ${modelName}"
                        + "\nBuild-version-Release: ${buildVersion}"
                        + "\nBuild-version-sdk-int: $buildVersionSdk\n" +
                        "Premium: $isPremiumUser \n" +
                        "Reson: $formattedReasons" +
                        "\nFeedback: \n\n$feedback\n\nResponse:\n" +
                        " \n$aiResponse\n"
            )
            // Hidden right after the send is launched, without waiting for it to finish.
            viewModel.hideReportDialogState()
        }
    }

    /**
     * Asks for the settings to be loaded, then keeps collecting, so any later emission replaces
     * the stored settings.
     */
    private fun settingsApiCollect() {
        lifecycleScope.launch {
            contactViewModel.getSettingsFromDB()
            contactViewModel.settingsApi.collect {
                // The settings hold the mail password, so they are not written to the log
                Log.d("settingsApi", "settings received")
                settings = it
            }
        }
    }
}
