/*
 * Runs a support-report form that checks the entered email, subject and description, lets the user
 * pick one gallery image and previews it on the attach button, and on submit hands a device-info
 * message plus an optional base64 attachment to the shared ContactViewModel's sendEmail. Image
 * picking goes through requestImagePermission, then the permission and picker launchers, then
 * loadSelectedImage, which stores the chosen Uri in selectedImageUri for submit to read. Settings
 * are collected from the view model into the settings field by a job that is cancelled and
 * restarted on every resume. Each button click and each resume logs an analytics event.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentReportBinding
import co.eldarel.emailproviders.model.AttachmentFile
import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.presentation.contactUs.ContactViewModel
import co.eldarel.emailproviders.util.getBase64FromUri
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.util.Properties
import java.util.regex.Pattern
import javax.activation.DataHandler
import javax.activation.FileDataSource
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

/**
 * The ContactViewModel is scoped to the nav_main_graph back-stack entry, so every fragment in that
 * graph that asks for it the same way shares one instance, and setCurrentPageState(0) here drives
 * the shared page state.
 */
@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment<ContactViewModel, FragmentReportBinding>(
    FragmentReportBinding::inflate
) {
    /**
     * Written only by the picker callback and only with a non-null Uri; it keeps the last pick
     * until replaced and is read at submit.
     */
    var selectedImageUri: Uri? = null
    /**
     * Assigned on each emission collected in settingsApiCollect; being lateinit, reading it before
     * the first emission throws UninitializedPropertyAccessException.
     */
    lateinit var settings: SettingsApi
    /**
     * Set in onFragmentCreated; the click handlers and onResume call it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the running settings collector so the next settingsApiCollect call can cancel it
     * instead of adding a second collector.
     */
    private var settingsJob: Job? = null

    override val viewModel: ContactViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Activity-result launchers must be registered before the fragment is started, which a
     * property initializer guarantees; GetContent gives null when the user backs out, and then
     * nothing changes.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                selectedImageUri = uri
                loadSelectedImage(uri)
            }
        }

    private fun isInputValid(): Boolean {
        val pattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")
        val email = viewBinding.emailText.text.toString()
        val subject = viewBinding.subjectTxt.text.toString()
        val description = viewBinding.descriptionTxt.text.toString()

        viewBinding.emilTextLayout.helperText = if (pattern.matcher(email).matches()) "" else "Invalid*"
        viewBinding.subjectTxtLayout.helperText = if (subject.isNotBlank()) "" else "Required*"
        viewBinding.descriptionTxtLayout.helperText = if (description.isNotBlank()) "" else "Required*"
        return pattern.matcher(email).matches() && subject.isNotBlank() && description.isNotBlank()
    }

    /**
     * For a content Uri it reads the MediaStore DATA column of the first row, giving null when the
     * query returns no cursor, no rows or no such column; a file Uri yields its path, and any
     * other scheme yields null.
     */
    private fun getFilePathFromUri(uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val contentResolver = requireContext().contentResolver
                val cursor = contentResolver.query(uri, null, null, null, null)
                // use closes the cursor after the lambda, and a null cursor makes the whole branch
                // null.
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                        if (columnIndex != -1) {
                            it.getString(columnIndex)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }

            ContentResolver.SCHEME_FILE -> {
                uri.path
            }

            else -> {
                null
            }
        }
    }

    /**
     * On API 33 and above the READ_EXTERNAL_STORAGE check is skipped and the picker opens
     * directly; below that, a granted permission opens the picker, a needed rationale shows the
     * explanation dialog, and otherwise the system prompt is shown.
     */
    private fun requestImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            pickImageLauncher.launch("image/*")
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionRationaleDialog()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Declared after the method that uses it, which is fine because property initializers all run
     * at construction, long before any click can call requestImagePermission.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickImageLauncher.launch("image/*")
            } else {
                showPermissionDeniedDialog()
            }
        }

    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Required")
            .setMessage("Permission was denied. Please enable it in settings to select an image.")
            .setPositiveButton("Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme with this app's package name makes the settings screen open
                // on this app's own details page.
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showPermissionRationaleDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Required")
            .setMessage("We need permission to access your gallery to select an image.")
            .setPositiveButton("OK") { _, _ ->
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * A new ImageLoader is built on each call. onStart greys the attach button, onSuccess tints it
     * with the accent colour and shows the drawable in img, and onError leaves it grey, so the
     * accent tint only appears once a picked image has loaded.
     */
    private fun loadSelectedImage(uri: Uri) {
        val context = requireContext()
        val imageLoader = ImageLoader.Builder(context).build()
        val request = ImageRequest.Builder(context)
            .data(uri)
            .target(
                onSuccess = { drawable ->
                    viewBinding.attachPicture.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    viewBinding.img.setImageDrawable(drawable)
                },
                onError = {
                    viewBinding.attachPicture.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.gray)

                },
                onStart = {
                    viewBinding.attachPicture.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.gray)

                }
            )
            .build()
        // enqueue returns at once, and the outcome arrives later through the target callbacks
        // above.
        imageLoader.enqueue(request)
    }

    private fun sendMail(subject: String, message: String, attachmentPath: String?) {
        val properties = Properties().apply {
            put("mail.smtp.auth", "true")
            put("mail.smtp.starttls.enable", "true")
            put("mail.smtp.host", settings.mailHost.trim())
            put("mail.smtp.port", settings.mailPort.trim().toInt())
        }

        val auth = object : Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication {
                return PasswordAuthentication(settings.mailUsername.trim(), settings.mailPassword.trim())
            }
        }

        val session = Session.getInstance(properties, auth)

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val mimeMessage = MimeMessage(session).apply {
                    setFrom(InternetAddress(settings.mailUsername))
                    setRecipient(Message.RecipientType.TO, InternetAddress(settings.mailTo))
                    setSubject(subject)
                    setText(message)
                }

                val multipart = MimeMultipart()
                val textPart = MimeBodyPart()
                textPart.setText(message)
                multipart.addBodyPart(textPart)

                attachmentPath?.let { path ->
                    val file = File(path)
                    if (file.exists()) {
                        val attachmentPart = MimeBodyPart().apply {
                            dataHandler = DataHandler(FileDataSource(file))
                            fileName = file.name
                        }
                        multipart.addBodyPart(attachmentPart)
                    }
                }

                mimeMessage.setContent(multipart)
                Transport.send(mimeMessage)

            } catch (e: MessagingException) {
                // Send failures are logged
                Log.e("ReportFragment", "Failed to send report mail", e)
            }
        }
    }

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS rather than the regex in isInputValid, and only
     * decides the submit button's tint; whether a report is sent is decided by isInputValid.
     */
    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Each handler logs SELECT_ITEM with its own item id before acting; close returns the shared
     * page state to 0.
     */
    private fun setUpView() {
        viewBinding.btnClose.setOnClickListener {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "btnClose")
                putString(FirebaseAnalytics.Param.ITEM_NAME, "Report Button Close")
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            viewModel.setCurrentPageState(0)
        }
        viewBinding.attachPicture.setOnClickListener {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "attachPicture")
                putString(FirebaseAnalytics.Param.ITEM_NAME, "Report attachPicture")
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            requestImagePermission()
        }
        viewBinding.submitBtn.setOnClickListener {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, "submitBtn")
                putString(FirebaseAnalytics.Param.ITEM_NAME, "Report submitBtn")
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

            // On invalid input the helper texts from isInputValid are the only result, and nothing
            // is sent.
            if (isInputValid()) {
                val email = viewBinding.emailText.text.toString()
                // The subject is fixed; the typed subject only has to be non-blank and is not
                // copied into the message.
                val subject = "Feedback from Android App"
                val deviceModel = Build.MANUFACTURER + ", " + Build.MODEL
                val androidVersion = Build.VERSION.RELEASE
                val androidVersionSdk = Build.VERSION.SDK_INT
                // Takes the current value at click time; later changes to isPremium do not affect
                // this report.
                val premium = viewModel.isPremium.value

                // On a device reporting release "14" and SDK 34 this starts "Model:
                // <manufacturer>, <model>\nBuild-version-Release: 14\nBuild-version-sdk-int:
                // 34\nPremium: …", followed by the literal "Subject: Feedback" and the description
                // text.
                val message = ("Model: " + deviceModel
                        + "\nBuild-version-Release: " + androidVersion
                        + "\nBuild-version-sdk-int: " + androidVersionSdk
                        + "\nPremium: " + premium
                        + "\nSubject: " + "Feedback"
                        + "\nText: " + viewBinding.descriptionTxt.text
                        + "\n")

                val attachmentPath = selectedImageUri?.let { getFilePathFromUri(it) }

                if (attachmentPath != null) {
                    listOf(attachmentPath)
                }

                // The three parts returned by getBase64FromUri go into AttachmentFile by position;
                // with no image picked, or a null result from the conversion, there is no
                // attachment.
                val attachmentBase64 = selectedImageUri?.let { uri ->
                    getBase64FromUri(requireContext(), uri)?.let { base64Data ->
                        AttachmentFile(base64Data.first, base64Data.second, base64Data.third)
                    }
                }

                // The list therefore holds zero or one attachment.
                val attachments = if (attachmentBase64 != null) listOf(attachmentBase64) else emptyList()

                viewModel.sendEmail(email, subject, message, attachments)

                // The page state is set back to 0 directly after sendEmail is called.
                viewModel.setCurrentPageState(0)
            }
        }
    }

    /**
     * Re-tints the submit button on every text change, accent for a valid address and grey
     * otherwise.
     */
    private fun setUpEmailValidListener() {
        viewBinding.emailText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = s.toString()
                if (isValidEmail(email)) {
                    viewBinding.submitBtn.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                } else {
                    viewBinding.submitBtn.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.gray)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Called from both onFragmentCreated and onResume, so cancelling the previous job first keeps
     * one collector alive; lifecycleScope lasts until the fragment is destroyed, not just until
     * its view is. getSettingsFromDB runs before collection starts, inside the same coroutine.
     */
    private fun settingsApiCollect() {
        settingsJob?.cancel()
        settingsJob = lifecycleScope.launch {
            viewModel.getSettingsFromDB()
            viewModel.settingsApi.collect { settingsApi ->
                Log.d("settingsApisLog", "Settings received")
                settings = settingsApi
            }
        }
    }

    /**
     * Settings collection starts before the listeners are attached, and firebaseAnalytics is
     * assigned before any click handler can read it.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        settingsApiCollect()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        setUpView()
        setUpEmailValidListener()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on every resume, including a return from the system permission prompt or the app
     * settings screen, so settings are re-collected and a SCREEN_VIEW event is logged each time.
     */
    override fun onResume() {
        super.onResume()
        settingsApiCollect()
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Report")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Report Fragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
