/*
 * A feedback form screen inside a contact-support pager. It checks the email and description, lets
 * the user attach one gallery image, and builds a message body with device details and the premium
 * flag. It then passes everything to the shared view model's sendEmail and sets page state 0.
 * Firebase Analytics events are logged for the screen and each button. The back handler is added
 * in onResume and removed in onPause. The settings collector is restarted on create and on every
 * resume, and each restart cancels the previous job.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentFeedBackBinding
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
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.PasswordAuthentication
import javax.mail.Session

@AndroidEntryPoint
class FeedBackFragment : BaseFragment<ContactViewModel, FragmentFeedBackBinding>(
    FragmentFeedBackBinding::inflate
) {
    /**
     * sendMail reads the SMTP host, port and credentials from this property; reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var settings: SettingsApi
    private val binding: FragmentFeedBackBinding get() = viewBinding

    /**
     * Only the picker callback sets this. A null value means no attachment. A picked image stays
     * selected for later submits until another one replaces it.
     */
    var selectedImageUri: Uri? = null
    /**
     * The view model is scoped to nav_main_graph, so the page state set here is shared with the
     * other fragments in that graph.
     */
    override val viewModel: ContactViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Keeping the reference lets onPause remove the callback that the latest onResume added.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Keeping the job lets settingsApiCollect cancel the previous collector first, so calls from
     * onFragmentCreated and onResume never leave two collectors running.
     */
    private var settingsCollectJob: Job? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The click listeners read firebaseAnalytics only when a button is clicked, so assigning it
     * after settingsApiCollect is still early enough.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        settingsApiCollect()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        setUpView()
        setUpEmailValidListener()
    }

    /**
     * Without this removal, each resume would stack one more enabled callback on the dispatcher.
     */
    override fun onPause() {
        super.onPause()
        onBackPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        settingsApiCollect()
        // Created enabled, so the callback takes over back presses while resumed, and the fragment
        // is not popped.
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val bundle = Bundle().apply {
                        putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            "onBackPress"
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "Back to Contact Support"
                        )
                    }
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SELECT_ITEM,
                        bundle
                    )
                    // Back sets page state 0, the same state that the close and submit actions
                    // set.
                    viewModel.setCurrentPageState(0)
                }
            }.also {
                // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the
                // view is destroyed, even if onPause never ran.
                requireActivity()
                    .onBackPressedDispatcher
                    .addCallback(
                        viewLifecycleOwner,
                        it
                    )
            }
        val bundle1 = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "FeedBack Fragment"
            )
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "Feedback"
            )
        }
        // Logged on every resume, so coming back from the picker or the settings screen counts as
        // another screen view.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundle1
        )
    }

    /**
     * Registered in a property initializer, which runs while the fragment is constructed, as
     * registerForActivityResult requires. A null uri means the user cancelled, and the earlier
     * selection is kept.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                selectedImageUri = it
                loadSelectedImage(it)
            }
        }

    /**
     * If the storage permission is granted, the picker opens right away; if it is denied, a dialog
     * offers the app settings screen.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickImageLauncher.launch("image/*")
            } else {
                showPermissionDeniedDialog()
            }
        }

    // Resolves a local file path for content:// (via the data column) or file:// uris
    private fun getFilePathFromUri(uri: Uri): String? {
        return when (uri.scheme) {
            "content" -> {
                val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                // use closes the cursor. If the query returns null, the branch yields null.
                cursor?.use {
                    if (it.moveToFirst()) {
                        val index = it.getColumnIndex(
                            MediaStore.Images.Media.DATA
                        )
                        // Providers without a DATA column return index -1, so the method falls
                        // through to null.
                        if (index != -1) return it.getString(index)
                    }
                }
                null
            }
            "file" -> {
                uri.path
            }
            else -> null
        }
    }

    private fun isInputValid(): Boolean {
        val emailRegex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$".toRegex()
        val email = binding.emailText.text.toString()
        val description = binding.descriptionTxt.text.toString()

        val isEmailValid = emailRegex.matches(email)

        binding.emilTextLayout.helperText = if (isEmailValid) "" else "Invalid*"
        binding.descriptionTxtLayout.helperText = if (description.isBlank()) "Required*" else ""

        return isEmailValid && description.isNotBlank()
    }

    private fun setUpView() {
        binding.run {
            btnClose.setOnClickListener {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "btnClose"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Feedback btnClose"
                    )
                }
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    bundle
                )
                viewModel.setCurrentPageState(0)
            }
            attachPicture.setOnClickListener {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "attachPicture"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Feedback attachPicture"
                    )
                }
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    bundle
                )
                requestImagePermission()
            }
            submitBtn.setOnClickListener {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "submitBtn"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Feedback submitBtn"
                    )
                }
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    bundle
                )
                // Checked before validation, so an offline tap shows only the toast and leaves the
                // helper texts unchanged.
                if (!isInternetConnected()) {
                    Toast.makeText(
                        requireContext(),
                        R.string.bad_network_connection,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                if (isInputValid()) {
                    val email = emailText.text.toString()
                    val manufacturer = Build.MANUFACTURER
                    val model = Build.MODEL
                    val androidVersionRelease = Build.VERSION.RELEASE
                    val androidVersionSdkInt = Build.VERSION.SDK_INT
                    // If isPremium has no value yet, the body shows "Premium: null".
                    val isPremiumSubscribed = viewModel.isPremium.value
                    val descriptionText = descriptionTxt.text
                    val subject = "Feedback"
                    // Each line is a "Label: value" pair ending in a newline, giving six lines in
                    // this order: model, release, SDK level, premium, subject, text.
                    val text = buildString {
                        append("Model: $manufacturer, $model\n")
                        append("Build-version-Release: $androidVersionRelease\n")
                        append("Build-version-sdk-int: $androidVersionSdkInt\n")
                        append("Premium: $isPremiumSubscribed\n")
                        append("Subject: $subject\n")
                        append("Text: $descriptionText\n")
                    }
                    selectedImageUri?.let { uri ->
                        getFilePathFromUri(uri)?.let { path ->
                            listOf(path)
                        } ?: emptyList()
                    } ?: emptyList()
                    // The first, second and third parts of the result become the file name,
                    // content type and Base64 content. If the result is null, there is no
                    // attachment, and listOfNotNull then sends an empty list.
                    val attachment = selectedImageUri?.let { uri ->
                        getBase64FromUri(requireContext(), uri)?.let { fileData ->
                            AttachmentFile(
                                fileName = fileData.first,
                                contentType = fileData.second,
                                base64Content = fileData.third
                            )
                        }
                    }
                    // The email subject passed here is fixed and differs from the "Subject:
                    // Feedback" line in the body. The page state is set right after the call,
                    // without waiting for a send result.
                    viewModel.sendEmail(email, "Feedback from Android App", text, listOfNotNull(attachment))
                    viewModel.setCurrentPageState(0)
                }
            }
        }
    }

    /**
     * From API 33 the picker opens with no READ_EXTERNAL_STORAGE check, since GetContent goes
     * through the system chooser.
     */
    private fun requestImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickImageLauncher.launch("image/*")
            return
        }
        // when compares the PERMISSION_GRANTED constant with the checkSelfPermission result, so
        // the first branch runs only when access is already granted.
        when (PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) -> {
                pickImageLauncher.launch("image/*")
            }

            else -> {
                // The rationale is shown when the user has denied the request before but has not
                // blocked further requests; otherwise the system prompt opens directly.
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showPermissionRationaleDialog()
                } else {
                    requestPermissionLauncher.launch(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                }
            }
        }
    }

    /**
     * A new ImageLoader is built on each call. The attach button turns gray while loading and on
     * error, and turns accent-colored once the image is shown in binding.img.
     */
    private fun loadSelectedImage(uri: Uri) {
        val imageLoder = ImageLoader.Builder(requireContext())
            .build()
        val request = ImageRequest.Builder(requireContext())
            .data(uri)
            .target(
                onStart = {
                    binding.attachPicture.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.gray)
                },
                onSuccess = { result ->
                    binding.attachPicture.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    binding.img.setImageDrawable(result)
                },
                onError = {
                    binding.attachPicture.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.gray)
                },
            )
            .build()
        imageLoder.enqueue(request)
    }

    /**
     * Sets up SMTP with authentication and STARTTLS from the settings values. It creates a Session
     * whose authenticator supplies the trimmed username and password, then launches the send work
     * on Dispatchers.IO within lifecycleScope.
     */
    private fun sendMail(filePaths: String, subject: String, text: String) {
        val props = Properties().apply {
            put("mail.smtp.auth", "true")
            put("mail.smtp.starttls.enable", "true")
            put("mail.smtp.host", settings.mailHost.trim())
            // The port is trimmed before parsing, so " 587 " becomes 587. A value that is not a
            // number throws NumberFormatException before any session exists.
            put("mail.smtp.port", settings.mailPort.trim().toInt())
        }

        val session = Session.getInstance(props, object : Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication =
                PasswordAuthentication(
                    settings.mailUsername.trim(),
                    settings.mailPassword.trim()
                )
        })

        lifecycleScope.launch(
            Dispatchers.IO,
            block = FeedBackFragmentSendMailClosure(session, this, filePaths, subject, text)
        )
    }

    /**
     * The submit button's tint follows each keystroke: accent when the text is a valid email, gray
     * otherwise. Clicking is never disabled; isInputValid still decides on submit.
     */
    private fun setUpEmailValidListener() {
        binding.emailText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val emailText = s.toString()
                    if (isValidEmail(emailText)) {
                        binding.submitBtn.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    } else {
                        binding.submitBtn.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.gray)
                    }
                }

                override fun afterTextChanged(s: android.text.Editable?) {}
            })
        }
    }

    /**
     * Reads isConnected right after asking the view model to refresh it, so the answer is whatever
     * value is held at that moment; a null value throws.
     */
    fun isInternetConnected(): Boolean {
        viewModel.checkInternetConnection()
        return viewModel.isConnected.value!!
    }

    fun isValidEmail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * lifecycleScope follows the fragment, not its view, so only this cancel stops an earlier
     * collector. getSettingsFromDB runs inside the coroutine before collect starts; collect
     * suspends until the job is cancelled.
     */
    private fun settingsApiCollect() {
        settingsCollectJob?.cancel()
        settingsCollectJob = lifecycleScope.launch {
            viewModel.getSettingsFromDB()
            viewModel.settingsApi.collect(FeedBackFragmentSettingsApiCollectClosure1x1(this@FeedBackFragment))
        }
    }

    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Required")
            .setMessage("Permission was denied. Please enable it in settings to select an image.")
            .setPositiveButton("Settings") { _, _ ->
                val intent =
                    Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    ).apply {
                        // The package uri makes the intent open this app's own details page, where
                        // the user can grant the permission.
                        data = Uri.fromParts("package", requireContext().packageName, null)
                    }
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Choosing OK sends the permission request again; Cancel just closes the dialog.
     */
    private fun showPermissionRationaleDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Required")
            .setMessage("We need permission to access your gallery to select an image.")
            .setPositiveButton("OK") { _, _ ->
                requestPermissionLauncher.launch(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
