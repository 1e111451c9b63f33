/*
 * Builds a support-question form where the user enters an email address and a description, may
 * attach a gallery image, and submits the data through the shared ContactViewModel. Clicks on
 * close, submit and back each log a Firebase SELECT_ITEM event and set the view model's page state
 * to 0. Picking an image goes from requestImagePermission, through the permission launcher where
 * needed, to the GetContent launcher. The returned URI is kept in selectedImageUri for submission
 * and previewed through Coil. Settings collection starts in onFragmentCreated and restarts on
 * every onResume, and the back callback is added on resume and removed on pause.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentQuestionBinding
import co.eldarel.emailproviders.model.AttachmentFile
import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.presentation.contactUs.ContactViewModel
import co.eldarel.emailproviders.util.getBase64FromUri
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Properties
import java.util.regex.Pattern
import javax.mail.PasswordAuthentication
import javax.mail.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionFragment :
    BaseFragment<ContactViewModel, FragmentQuestionBinding>(FragmentQuestionBinding::inflate) {
    /**
     * Scoped to the nav_main_graph back stack entry, so other fragments in that graph share this
     * view model instance and its page state.
     */
    override val viewModel: ContactViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Read by sendMail; as a lateinit property it must be assigned before sendMail runs, or access
     * throws.
     */
    lateinit var settings: SettingsApi
    /**
     * Set only by the picker callback and never cleared here, so a later submit reuses the last
     * picked image.
     */
    var selectedImageUri: Uri? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Holds the running settings collector so settingsApiCollect can cancel it before starting
     * another one.
     */
    private var settingsJob: Job? = null

    /**
     * A null URI means the user cancelled the picker, and the previous selection is then left
     * unchanged.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                selectedImageUri = it
                loadSelectedImage(it)
            }
        }

    /**
     * On denial the user gets a dialog offering the app's system settings page, because the
     * request dialog may no longer appear.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                pickImageLauncher.launch("image/*")
            } else {
                showPermissionDeniedDialog()
            }
        }

    /**
     * Only decides the submit button tint; isInputValid runs its own regex, so the two checks can
     * disagree on some addresses.
     */
    fun isValidEmail(email: String): Boolean {
        val emailPattern = Patterns.EMAIL_ADDRESS
        return emailPattern.matcher(email).matches()
    }

    /**
     * The view model is read by settingsApiCollect and firebaseAnalytics is read by the click
     * handlers, so both are set up before any click handlers are attached.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        settingsApiCollect()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        setUpEmailValidListener()
        setUpView()
    }

    private fun setUpEmailValidListener() {
        /** set up text listener for email
         * check if the email the user entered is valid
         * if yes the submitBtn gets the accent tint, otherwise gray
         *
         *  */
        viewBinding.emailText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs on every keystroke, so the tint follows the field's current text, including
            // after deletions.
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

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun setUpView() {
        viewBinding.btnClose.setOnClickListener { onCloseButtonClicked(it) }
        viewBinding.attachPicture.setOnClickListener { onAttachPictureClicked(it) }
        viewBinding.submitBtn.setOnClickListener { onSubmitButtonClicked(it) }
    }

    /**
     * Logs the click and then sets page state 0; submit and back also set page state 0.
     */
    private fun onCloseButtonClicked(view: View) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "btnClose")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "Question Button Close")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        viewModel.setCurrentPageState(0)
    }

    private fun onAttachPictureClicked(view: View) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "attachPicture")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "Question attachPicture")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        requestImagePermission()

    }

    private fun onSubmitButtonClicked(view: View) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "submitBtn")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "Question submitBtn")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        // If validation fails, nothing is sent and the page state stays as it is; the helper texts
        // set by isInputValid tell the user why.
        if (isInputValid()) {
            val mailAddress = viewBinding.emailText.text.toString()
            val deviceModel = android.os.Build.MANUFACTURER
            val model = android.os.Build.MODEL
            val buildVersionRelease = android.os.Build.VERSION.RELEASE
            val buildVersionSDKINT = android.os.Build.VERSION.SDK_INT
            val isPremium = viewModel.isPremium.value
            val messageInput = viewBinding.descriptionTxt.text

            // Gives, for example, "Model: Google, Pixel 7\nBuild-version-Release: 14\n…Premium:
            // true\nSubject: Feedback\nText: hello\n"; isPremium is read once at click time.
            val mailMessage =
                "Model: $deviceModel, $model\nBuild-version-Release: $buildVersionRelease\nBuild-version-sdk-int: $buildVersionSDKINT\nPremium: $isPremium\nSubject: Feedback\nText: $messageInput\n"
            selectedImageUri?.let { uri ->
                getFilePathFromUri(uri)?.let {
                    listOf(it)
                }
            }
            // getBase64FromUri returns a value destructured into name, content and MIME type; when
            // it returns null, no attachment is built.
            val base64File = selectedImageUri?.let { uri ->
                getBase64FromUri(requireContext(), uri)?.let { (fileName, base64String, mimeType) ->
                    AttachmentFile(fileName, base64String, mimeType)
                }
            }
            // Either a single attachment or an empty list, so sendEmail always receives a list.
            val attachmentFiles = base64File?.let { listOf(it) } ?: emptyList<AttachmentFile>()
            viewModel.sendEmail(
                mailAddress,
                "Feedback from Android App",
                mailMessage,
                attachmentFiles
            )
            viewModel.setCurrentPageState(0)
        }
    }


    /**
     * A content URI has its first row queried, and the DATA column is read from it. A file URI
     * gives back its path. Any other scheme, an empty cursor or a missing column yields null.
     */
    private fun getFilePathFromUri(uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor =
                requireContext().contentResolver.query(uri, null, null, null, null)
            // use closes the cursor on every path, including the early returns inside.
            cursor?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index == -1) return null
                    return it.getString(index)
                }
            }
        } else if (uri.scheme == "file") {
            return uri.path
        }
        return null
    }


    /**
     * Sets both helper texts on each call, so the email and description errors show together
     * rather than one at a time.
     */
    private fun isInputValid(): Boolean {
        val emailPattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$"
        val pattern = Pattern.compile(emailPattern)

        val email = viewBinding.emailText.text.toString()
        val description = viewBinding.descriptionTxt.text.toString()
        viewBinding.emilTextLayout.helperText = if (pattern.matcher(email).matches()) "" else "Invalid*"
        viewBinding.descriptionTxtLayout.helperText = if (description.isBlank()) "Required*" else ""

        // A description made only of whitespace counts as empty.
        return (pattern.matcher(email).matches() && !description.isBlank())
    }

    /**
     * Loads the picked image into the preview view and uses the attach button's tint to reflect
     * the load state.
     */
    private fun loadSelectedImage(uri: Uri) {

        val context = requireContext()
        // A fresh ImageLoader is built on every pick, so no cache is shared between loads.
        val imageLoader = ImageLoader.Builder(context).build()

        val request = ImageRequest.Builder(context)
            .data(uri)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    viewBinding.attachPicture.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorAccent
                    )

                    viewBinding.img.setImageDrawable(result)
                }

                // Gray while loading; the tint turns to accent only after a successful load, and
                // onError sets it back to gray.
                override fun onStart(placeholder: Drawable?) {
                    viewBinding.attachPicture.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.gray)

                }

                override fun onError(error: Drawable?) {
                    viewBinding.attachPicture.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.gray)
                }
            })
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * The branches are tried in order, and the first match wins.
     */
    private fun requestImagePermission() {
        when {
            // From API 33 (TIRAMISU) the picker is launched without asking for
            // READ_EXTERNAL_STORAGE.
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> {
                pickImageLauncher.launch("image/*")
            }

            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                pickImageLauncher.launch("image/*")
            }

            // True after an earlier denial; the dialog explains the reason before asking again.
            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                showPermissionRationaleDialog()
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * OK sends the real permission request, while Cancel only closes the dialog and starts no
     * picker.
     */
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
     * Opens this app's details page in system settings, where the user can grant the permission by
     * hand.
     */
    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Required")
            .setMessage("Permission was denied. Please enable it in settings to select an image.")
            .setPositiveButton("Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The "package" scheme with the app's own package name picks which app's
                    // details page opens.
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Called from both onFragmentCreated and onResume; the cancel at the start keeps only one
     * collector running at a time.
     */
    private fun settingsApiCollect() {
        settingsJob?.cancel()
        settingsJob = lifecycleScope.launch {
            // The settings are requested from the database before collection starts, inside the
            // same coroutine, so the request runs before any value is collected.
            viewModel.getSettingsFromDB()
            viewModel.settingsApi.collect(QuestionFragmentSettingsApiCollectClosure1x1(this@QuestionFragment))
        }
    }

    /**
     * Builds an authenticated STARTTLS SMTP session from the stored settings and runs the closure
     * on Dispatchers.IO, off the main thread.
     */
    private fun sendMail(mailAddress: String, mailSubject: String, mailMessage: String) {
        val properties = Properties().apply {
            put("mail.smtp.auth", "true")
            put("mail.smtp.starttls.enable", "true")
            put("mail.smtp.host", settings.mailHost.trim().toString())
            // The port text is trimmed and parsed as Int; a value that is not numeric throws
            // NumberFormatException here.
            put("mail.smtp.port", settings.mailPort.trim().toString().toInt())
        }

        // Credentials are read only when the mail session asks for authentication, so they come
        // from the settings values current at that moment.
        val session = Session.getInstance(properties, object : javax.mail.Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication {
                return PasswordAuthentication(
                    settings.mailUsername.trim().toString(),
                    settings.mailPassword.trim().toString()
                )
            }
        })
        lifecycleScope.launch(
            Dispatchers.IO,
            block = QuestionFragmentSendMailClosure(
                session,
                this@QuestionFragment,
                mailAddress,
                mailSubject,
                mailMessage
            )
        )
    }

    /**
     * Removing the callback means the back handler is active only between onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        onBackPressedCallback?.remove()
    }

    /**
     * Each resume creates a new back callback, so the callback removed in onPause is never added
     * twice.
     */
    override fun onResume() {
        super.onResume()
        settingsApiCollect()
        // The callback is created enabled, so it takes the back press and sets page state 0
        // instead of the default back action.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "onBackPress")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Back to Contact Support")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
                viewModel.setCurrentPageState(0)
            }
        }
        // Tying the callback to viewLifecycleOwner also drops it when the view is destroyed, in
        // addition to the explicit remove in onPause.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )

        // A SCREEN_VIEW event is logged on every resume, including when the user returns from the
        // picker or the settings page.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Question Fragment")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Question")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
