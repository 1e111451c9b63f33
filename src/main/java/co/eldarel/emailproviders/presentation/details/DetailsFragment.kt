/*
 * Shows one selected email inside a bottom-sheet dialog: the sender line, date and subject, an
 * HTML body in a WebView, zoom buttons and an attachments button. onViewCreated observes the
 * shared view model's selectedEmail and isProMode LiveData. Each update stores the email in
 * myDataModel and calls setupUI, which fills the views and hands the body to getEmailBody. The
 * dialog's BottomSheetBehavior is assigned only once the dialog is shown, so the WebView callbacks
 * check that behavior is initialized before using it. When the view is torn down, the fragment
 * reports that it closed and may ask the view model to show the rate dialog.
 */
package co.eldarel.emailproviders.presentation.details

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.Utils.PrefManager
import co.eldarel.emailproviders.databinding.ActivityDetailsBinding
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.model.Timestamp
import co.eldarel.emailproviders.presentation.main.MainViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment<MainViewModel, ActivityDetailsBinding>(
    ActivityDetailsBinding::inflate
) {

    /**
     * Scoped to nav_main_graph, so the same instance is shared with the other screens of that
     * graph; this is how selectedEmail reaches this screen without arguments.
     */
    override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Assigned in the dialog's show listener, not at construction, so reading it before the dialog
     * is shown throws.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Previous Y of a touch on the scroll indicator: set from event.rawY on ACTION_DOWN, then from
     * event.rawY on each move, so each move is measured from the event before it.
     */
    private var startY: Float = 0F
    private var prefManager: PrefManager? = null
    /**
     * Recomputed on every read from the system display metrics; for example, a 2400-pixel-high
     * display gives 1200.
     */
    val halfScreenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels / 2

    /**
     * Hex colour without the leading '#', used for the body text; onViewCreated sets it from the
     * NightMode preference.
     */
    var currentColor = "000000"
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Runs on the main looper and is used only to schedule and cancel the delayed hide of the zoom
     * controls.
     */
    private val zoomHideHandler: Handler = Handler(Looper.getMainLooper())
    private val hideZoomRunnable: Runnable = Runnable { this.animateHideZoomControls() }

    private fun hideZoomControlsImmediately() {
        _viewBindingOrNull()?.zoomControls?.setVisibility(View.GONE)
    }

    /**
     * Returns null instead of throwing when viewBinding is not available, for example when the
     * delayed hide fires after the view is gone.
     */
    private fun _viewBindingOrNull(): ActivityDetailsBinding? {
        try {
            return viewBinding
        } catch (ignored: IllegalStateException) {
        }
        return null
    }

    /**
     * The email currently shown; setupUI does nothing while this is null.
     */
    var myDataModel: MyDataModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * The sheet container is looked up in the show listener because it can be found only after the
     * dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetInternal =
                dialog.findViewById<View>(R.id.design_bottom_sheet)

            if (bottomSheetInternal != null) {

                behavior = BottomSheetBehavior.from(bottomSheetInternal)

                val screenHeight = requireContext().resources.displayMetrics.heightPixels
                // 80% of the screen height in pixels; for example, 2000 gives 1600, which is
                // set as the peek height.
                val expandedHeight = (screenHeight * 0.8).toInt()

                behavior.peekHeight = expandedHeight

                bottomSheetInternal.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.server_list_background)

                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // Starts false; onPageFinished later sets it true, and the scroll listener keeps
                // it true only while the body is at its top.
                behavior.isDraggable = false
            }
        }
        return dialog
    }


    /**
     * The view model is told the screen closed before showRateOnce is read, and the rate dialog is
     * requested only when that flag is true.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setDetailsFragmentIsClosed()
        viewModel.closeDetailsFragment()

        Log.d("SHOWRATEVM", "ONCE ${viewModel.showRateOnce.value}")

        if (viewModel.showRateOnce.value) {
            viewModel.showRateDialog()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefManager = PrefManager(requireContext())

        // Defaults to false when the key is absent; true gives white text "FFFFFF", otherwise the
        // text is black "000000".
        val prefs = requireContext().getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        val nightMode = prefs.getBoolean("NightMode", false)

        currentColor = if (nightMode == true) "FFFFFF" else "000000"

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {

                // Observers already owned by viewLifecycleOwner are removed before observing
                // again, so a repeat of this block does not stack a second callback.
                if (viewModel.selectedEmail.hasActiveObservers()) {
                    viewModel.selectedEmail.removeObservers(viewLifecycleOwner)
                }

                if (viewModel.isProMode.hasActiveObservers()) {
                    viewModel.isProMode.removeObservers(viewLifecycleOwner)
                }

                // Each new selection replaces myDataModel and redraws the whole screen.
                viewModel.selectedEmail.observe(viewLifecycleOwner) { calItem ->
                    assert(calItem != null)
                    this@DetailsFragment.myDataModel = calItem
                    setupUI(currentColor)
                }

                // Shows the current selection when there is one; outside pro mode with nothing
                // selected, a built-in sample email is shown instead. In pro mode with no
                // selection, myDataModel keeps its previous value and is redrawn.
                viewModel.isProMode.observe(viewLifecycleOwner) { isProMode ->
                    val currentSelectedEmail = viewModel.selectedEmail.value
                    if (isProMode) {
                        if (currentSelectedEmail != null) {
                            myDataModel = currentSelectedEmail
                        }
                    } else {
                        if (currentSelectedEmail == null) {
                            injectMockDetail()
                        } else {
                            myDataModel = currentSelectedEmail
                        }
                    }
                    setupUI(currentColor)
                }
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }


    /**
     * Runs again on every data change, so the listeners and WebView settings are set anew each
     * time.
     */
    fun setupUI(currentColor: String) {
        myDataModel?.let { data ->
            // Setup sender info
            viewBinding.emailFromShort.text = data.senderName?.firstOrNull()?.toString() ?: ""
            // Falls back to senderEmail when senderName is null or empty, and to an empty string
            // when both are missing.
            viewBinding.emailFromName.text =
                data.senderName?.takeIf { it.isNotEmpty() } ?: data.senderEmail ?: ""
            viewBinding.emailFromEmail.text = data.senderEmail

            viewBinding.emailDate.text = data.datediff

            viewBinding.emailSubject.text = data.subject

            // Email body - wrap plain text in HTML for proper rendering with zoom
            data.content?.let { getEmailBody(it, currentColor) }


            // Controls are reset to hidden on each redraw.
            setupZoomControls()

            // Attachments click listener
            val attachments = data.attachments ?: emptyList()
            // A null attachment list counts as empty and hides the button.
            if (attachments.isEmpty()) {
                viewBinding.btnAttechment.visibility = View.GONE
            } else {
                viewBinding.btnAttechment.visibility = View.VISIBLE
                viewBinding.btnAttechment.setOnClickListener {
                    AttachmentBottomSheet.newInstance(attachments)
                        .show(childFragmentManager, "attachments")
                }
            }
        }
    }

    /**
     * Builds a full HTML page around the body, configures the WebView, then loads the page.
     */
    private fun getEmailBody(it: String, currentColor: String) {
        val textColor = "#$currentColor"
        // The viewport allows pinch zoom up to 5x.
        val htmlWrapperTop = """
        <html>
            <head><meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=5.0, user-scalable=yes">"""

        // Text colour comes from currentColor, and the max-width rules keep images, tables and
        // preformatted text within the screen width.
        val htmlWrapperStyle = """
        <style type='text/css'>
            body {
                font-family: 'sans-serif';
                background-color: transparent;
                color: $textColor;
                line-height: 1.6;
                margin: 0;
                padding: 0;
                word-wrap: break-word;
                overflow-wrap: break-word;
            }
            img { max-width: 100% !important; height: auto !important; }
            table { max-width: 100% !important; overflow: hidden; }
            pre, code { white-space: pre-wrap; word-wrap: break-word; max-width: 100%; }
            * { max-width: 100%; }
        </style>
    """.trimIndent()

        val htmlWrapperMiddle = "</head>\n            <body>"

        // Content containing any of these tags, matched case-insensitively, is kept as HTML.
        // Anything else is treated as plain text and its newlines become <br/>; for example,
        // "Hi\nBob" becomes "Hi<br/>Bob". A paragraph tag counts only in its bare form "<p>".
        val processedContent = if (it.contains("<html", ignoreCase = true) ||
            it.contains("<div", ignoreCase = true) ||
            it.contains("<p>", ignoreCase = true) ||
            it.contains("<br", ignoreCase = true) ||
            it.contains("<table", ignoreCase = true) ||
            it.contains("<style", ignoreCase = true) ||
            it.contains("<script", ignoreCase = true)
        ) {
            it
        } else {
            it.replace("\n", "<br/>")
        }

        val htmlWrapperBottom = """</body>
        </html>
    """

        // trimIndent on the joined page strips the common leading indentation from its lines.
        val fullHtml =
            (htmlWrapperTop + htmlWrapperStyle + htmlWrapperMiddle + processedContent + htmlWrapperBottom).trimIndent()

        viewBinding.emailBody.settings.apply {
            javaScriptEnabled = false
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            // Pinch zoom stays enabled while the platform's own on-screen buttons are hidden,
            // leaving the fragment's zoomControls as the only buttons.
            builtInZoomControls = true
            displayZoomControls = false
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            allowFileAccess = false
            allowContentAccess = false
        }

        viewBinding.emailBody.setInitialScale(1)
        viewBinding.emailBody.setBackgroundColor(Color.TRANSPARENT)

        viewBinding.emailBody.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Guarded because the page can finish loading before the dialog's show listener
                // has assigned behavior.
                if (::behavior.isInitialized) {
                    behavior.isDraggable = true
                }
            }

            // Every link is handed to an ACTION_VIEW intent, and returning true keeps the WebView
            // itself on the email.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // This ensures links open in external browser
                request?.url?.let { uri ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        Log.d("DetailsFragment", "No app to open link")
                    }
                }
                return true
            }
        }

        // Update the sheet's flag from the WebView's scroll position
        viewBinding.emailBody.setOnScrollChangeListener { webView, _, scrollY, _, _ ->
            if (::behavior.isInitialized) {
                // For example, scrollY 0 gives true and scrollY 40 gives false.
                behavior.isDraggable = scrollY == 0
            }
        }

        // The base URL gives the page an https origin, against which relative URLs are resolved.
        viewBinding.emailBody.loadDataWithBaseURL(
            "https://localhost/",
            fullHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun setupZoomControls() {
        val webView = viewBinding.emailBody
        // Initially hide zoom controls; they'll be shown on interaction
        viewBinding.zoomControls.visibility = View.GONE
        viewBinding.zoomControls.alpha = 0f
        // Wire control buttons
        viewBinding.btnZoomIn.setOnClickListener {
            webView.zoomIn()
            showZoomControlsTemporarily()
        }
        viewBinding.btnZoomOut.setOnClickListener {
            webView.zoomOut()
            showZoomControlsTemporarily()
        }

        // Show the zoom controls when the user touches the WebView
        webView.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                showZoomControlsTemporarily()
            }
            false // Don't consume the event, allow normal WebView interaction
        }
    }

    /**
     * Removing the pending hide first makes each interaction restart the 3-second timer; for
     * example, taps at 0 s and 2 s hide the controls at 5 s.
     */
    private fun showZoomControlsTemporarily() {
        // Show controls with fade-in, then auto-hide after delay
        zoomHideHandler.removeCallbacks(hideZoomRunnable)
        viewBinding.zoomControls.visibility = View.VISIBLE
        viewBinding.zoomControls.animate().alpha(1f).setDuration(200).start()
        zoomHideHandler.postDelayed(hideZoomRunnable, 3000) // Hide after 3 seconds
    }


    private fun animateHideZoomControls() {
        // Fades out over 300 ms, then sets the controls to GONE; both steps go through
        // _viewBindingOrNull because they may run after the view is destroyed.
        _viewBindingOrNull()?.zoomControls?.animate()?.alpha(0f)?.setDuration(300)
            ?.withEndAction { hideZoomControlsImmediately() }?.start()
    }


    /**
     * Lets a drag on the indicator resize the sheet by hand and settle it on release.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setUpScrollIndicatorButton() {
        val btn = viewBinding.scrollIndicator


        val touchListener = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    Log.d("setUpScrollIndicatorButton", startY.toString())
                    viewModel.setDraggable()
                }

                MotionEvent.ACTION_UP -> {
                    // The peek height, or -1 (PEEK_HEIGHT_AUTO) when automatic; since -1 is never
                    // above halfScreenHeight, that case dismisses the dialog.
                    val currentTop = behavior.peekHeight
                    if (currentTop > halfScreenHeight) {
                        // Expand if the sheet is taller than half the screen
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else if (currentTop <= halfScreenHeight) {
                        // Dismiss the dialog if dropped below half screen
                        dismiss()
                    }
                    Log.d("setUpScrollIndicatorButton", "ACTION_UP")
                }

                MotionEvent.ACTION_MOVE -> {

                    viewModel.setDraggable()

                    val currentY = event.rawY
                    // A downward move gives a positive delta, which shrinks the height. For
                    // example, current 1000, previous Y 300 and new rawY 350 give 950.
                    val deltaY = currentY - startY // Determine drag distance

                    val currentHeight = behavior.peekHeight
                    val newHeight = (currentHeight - deltaY).toInt()

                    // Zero or negative results are ignored, so the height is never set below 1.
                    if (newHeight > 0) {
                        behavior.peekHeight = newHeight
                    }

                    // Stored so the next move measures only its own step.
                    startY = currentY
                    Log.d("setUpScrollIndicatorButton", startY.toString())
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture closes the dialog.
                    dismiss()
                    Log.d("setUpScrollIndicatorButton", "ACTION_CANCEL")
                }
            }
            // The touch is never consumed, so the button still gets its normal handling.
            false
        }

        btn.setOnTouchListener(touchListener)
    }


    /**
     * Mirrors every value of the draggable flow onto the behavior; behavior must already be
     * assigned when a value arrives.
     */
    fun setUpDraggableState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                viewModel.isDraggableState.collect { isDraggable ->
                    // Enable or disable draggable feature using the behavior object
                    behavior.isDraggable = isDraggable

                    behavior.isGestureInsetBottomIgnored =
                        isDraggable == true
                }
            }
        }
    }


    /**
     * Builds a fixed sample email with HTML content and no attachments, then redraws; it is called
     * only from the pro-mode observer when nothing is selected outside pro mode.
     */
    private fun injectMockDetail() {
        myDataModel = MyDataModel(
            subject = "Your account has been verified",
            senderName = "Security Team",
            senderEmail = "no-reply@accounts.google.com",
            timestamp = Timestamp("2026-02-23 09:15:00", 3, "UTC"),
            datediff = "2 min ago",
            isRead = 1,
            content = """
            <div style="font-family: Arial, sans-serif; max-width: 600px; margin: 0 auto;">
                <h2 style="color: #1a73e8;">Account Verified Successfully</h2>
                <p>Hello,</p>
                <p>We're writing to confirm that your account has been <strong>successfully verified</strong>. You now have full access to all features.</p>
                <div style="background-color: #f0f4ff; border-left: 4px solid #1a73e8; padding: 16px; margin: 20px 0; border-radius: 4px;">
                    <p style="margin: 0;"><strong>Account:</strong> demo_user@mailbox.example</p>
                    <p style="margin: 8px 0 0 0;"><strong>Verified on:</strong> February 23, 2026</p>
                </div>
                <p>If you did not request this verification, please contact our support team immediately.</p>
                <p>Best regards,<br><strong>Security Team</strong></p>
            </div>
        """.trimIndent(),
            attachments = emptyList(),
            isMock = false
        )
        setupUI(currentColor)
    }
}
